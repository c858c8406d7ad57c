/*
 * Serves one media item as a progressive source. n() stores the transfer listener, binds the DRM
 * manager to the calling thread's Looper and publishes a first timeline. createPeriod() then
 * builds one U_2 period per request from the stored factory, settings, DRM manager and allocator.
 * p() tears a period down and s() calls a() on the DRM manager. The duration and flag fields are
 * changed only by updateDuration(), and notifySourceInfoChanged() republishes them.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.internal.ads.Xa;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ProgressiveMediaSource extends BaseMediaSource {
    public final TaskDispatcher dispatcher;
    public final k0.g dataSourceFactory;
    public final q4.e_2 allocator;
    public final t0.o_2 drmSessionManager;
    public final int bufferSize;
    public long timelineDurationUs;
    public final g0.B_2 mediaItem;
    public final g0.x_2 playbackProperties;
    public boolean timelineUnset;
    public boolean isDynamic;
    public k0.B_2 transferListener;
    public boolean isPlaceholder;

    public ProgressiveMediaSource(g0.B_2 mediaItem,
                                  k0.g dataSourceFactory,
                                  TaskDispatcher dispatcher,
                                  t0.o_2 drmSessionManager,
                                  q4.e_2 allocator,
                                  int bufferSize) {
        this.mediaItem = mediaItem;
        g0.x_2 playbackProperties = mediaItem.z;
        // getClass() throws NullPointerException when the item has no z, so a source never holds
        // null playback properties.
        playbackProperties.getClass();
        this.playbackProperties = playbackProperties;
        this.dataSourceFactory = dataSourceFactory;
        this.dispatcher = dispatcher;
        this.drmSessionManager = drmSessionManager;
        this.allocator = allocator;
        this.bufferSize = bufferSize;
        this.timelineUnset = true;
        // updateDuration() treats this sentinel as "keep the current duration". Together with
        // timelineUnset, it marks that no duration has been reported yet.
        this.timelineDurationUs = -9223372036854775807L;
    }

    @Override
    public MediaPeriod createPeriod(A_2 id, I0.e_2 allocator, long startPositionUs) {
        k0.h dataSource = dataSourceFactory.h();
        k0.B_2 transferListener = this.transferListener;

        // The listener is set only once n() has run, so periods created before that get a data
        // source without it.
        if (transferListener != null) {
            dataSource.H(transferListener);
        }

        Object o = U_2.j0_3;
        Uri uri = playbackProperties.a;
        j0.a_2.n(E);
        // This dispatcher only carries the settings object it was built with, and its kind is not
        // read here.
        M0.s_2 settings = (M0.s_2) dispatcher.target;
        Xa loadErrorHandling = new Xa(settings);
        CopyOnWriteArrayList listeners = B.c;
        t0.k_2 eventDispatcher = new t0.k_2(listeners, 0, id);
        ScheduledEvent scheduler = a(id);
        t0.o_2 drmSessionManager = this.drmSessionManager;
        q4.e_2 sourceAllocator = this.allocator;
        int bufferSize = this.bufferSize;
        U_2 providerExtractorSampleSource;
        providerExtractorSampleSource = new U_2(uri, dataSource, loadErrorHandling, drmSessionManager, eventDispatcher, sourceAllocator, scheduler, this, allocator, bufferSize);
        return providerExtractorSampleSource;
    }

    @Override
    public g0.B_2 j() {
        return this.mediaItem;
    }

    @Override
    public void l() {
    }

    @Override
    public void n(k0.B_2 transferListener) {
        this.transferListener = transferListener;
        this.drmSessionManager.w();
        Looper looper = Looper.myLooper();
        // This is a null check, so n() must run on a thread that has a Looper because the DRM
        // manager is bound to that Looper.
        looper.getClass();
        p0.k_2 playerId = E;
        j0.a_2.n(playerId);
        this.drmSessionManager.e(looper, playerId);
        notifySourceInfoChanged();
    }

    @Override
    public void p(MediaPeriod mediaPeriod) {
        U_2 representation = (U_2) mediaPeriod;
        // The sample queues are walked only when S is set. Each queue with a non-null h gets d(e)
        // once, then has h and g cleared so a later pass skips it.
        if (representation.S) {
            for (f0_2 sampleQueue : representation.P) {
                sampleQueue.g();
                t0.h reader = sampleQueue.h;
                if (reader != null) {
                    reader.d(sampleQueue.e);
                    sampleQueue.h = null;
                    sampleQueue.g = null;
                }
            }
        }
        representation.H.e(representation);
        // Removing every pending callback and message from this handler stops posted work from
        // reaching the period after it is torn down.
        representation.M.removeCallbacksAndMessages(null);
        representation.N = null;
        representation.i0 = true;
    }

    @Override
    public void s() {
        this.drmSessionManager.a();
    }

    public void notifySourceInfoChanged() {
        g0.Timeline timeline = new k0_2(this.timelineDurationUs, this.isDynamic, this.isPlaceholder, this.mediaItem);
        // Until updateDuration() runs for the first time, the published timeline is wrapped in
        // V_2.
        if (this.timelineUnset) {
            timeline = new V_2(timeline, 0);
        }
        o(timeline);
    }

    public void updateDuration(long l, boolean dynamic, boolean placeholder) {
        // Passing the sentinel keeps the current duration, so callers can change only the flags.
        // For example, with 5,000,000 already set, a call with the sentinel and unchanged flags
        // publishes nothing.
        if (l == -9223372036854775807L) {
            l = this.timelineDurationUs;
        }
        if (this.timelineUnset || this.timelineDurationUs != l || this.isDynamic != dynamic || this.isPlaceholder != placeholder) {
            this.timelineDurationUs = l;
            this.isDynamic = dynamic;
            this.isPlaceholder = placeholder;
            this.timelineUnset = false;
            notifySourceInfoChanged();
        }
    }
}
