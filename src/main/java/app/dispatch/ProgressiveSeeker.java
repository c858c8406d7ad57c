/*
 * Keeps two timestamps whose meaning depends on which methods are used. In logEngagement() they
 * are the last event time and the last engagement time. In b(), g(), e() and o(),
 * lastEngagementTimeMs is instead a one-shot pending position. The two Object fields are cast to
 * different types by different methods (sourceCallback to M0.v_2 or k1_2, analytics to g1_2, li or
 * S1_2), so an instance only works with the methods that match what was stored in them.
 */
package app.dispatch;

import U3.g1_2;
import U3.k1_2;
import U3.x1_2;

import android.os.Bundle;

import com.google.android.gms.internal.ads.Cr;
import com.google.android.gms.internal.ads.Jn;
import com.google.android.gms.internal.ads.SF;
import com.google.android.gms.internal.ads.f1_2;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.measurement.S1_2;

public final class ProgressiveSeeker implements f1_2, e1.d_2 {
    public Object sourceCallback;
    public Object analytics;
    public long lastEventTimeMs;
    public long lastEngagementTimeMs;

    public ProgressiveSeeker(long lastEventTimeMs) {
        Cr.f0((SF) sourceCallback == null);
        this.lastEventTimeMs = lastEventTimeMs;
        // For example, a start of 10,000 gives 75,536. The two-argument constructor does the same
        // with an offset chosen by the caller.
        this.lastEngagementTimeMs = lastEventTimeMs + 65536;
    }

    @Override
    public com.google.android.gms.internal.ads.P_2 a() {
        // a() and c() are only valid once lastEventTimeMs holds a real value, because -1 marks it
        // as unset.
        Cr.f0(this.lastEventTimeMs != -1);
        return new com.google.android.gms.internal.ads.I_2((M0.v_2) this.sourceCallback, this.lastEventTimeMs, 0);
    }

    // Hands out the stored position once, encoded as -(position + 2); -1 after that.
    @Override
    public long b(M0.l_2 input) {
        long j = this.lastEngagementTimeMs;
        if (j >= 0) {
            this.lastEngagementTimeMs = -1L;
            return -(j + 2);
        }
        return -1L;
    }

    @Override
    public M0.F c() {
        j0.a_2.m(this.lastEventTimeMs != -1);
        return new M0.u_2((M0.v_2) this.sourceCallback, this.lastEventTimeMs, 0);
    }

    public boolean logEngagement(long timestamp, boolean force, boolean isScreenChange) {
        long engagementTime;

        g1_2 tracker = ((g1_2) this.analytics);
        tracker.C0();
        tracker.G0();
        U3.g0_2 service = (U3.g0_2) tracker.z;

        if (service.g()) {
            U3.U_2 storage = tracker.A0();
            service.L.getClass();
            storage.P.g(System.currentTimeMillis());
        }

        // For example, a last event at 5,000 and a timestamp of 5,600 give 600 ms. That is dropped
        // below unless force is set, and the early return leaves both timestamps unchanged.
        long timeInScreenMs = timestamp - this.lastEventTimeMs;

        if (!force && timeInScreenMs < 1000) {
            U3.J_2 logger = tracker.zzj();
            logger.M.f(Long.valueOf(timeInScreenMs), "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }

        // A screen change reports the time since the last event and leaves lastEngagementTimeMs
        // alone. Otherwise engagement is measured from lastEngagementTimeMs, which then moves
        // forward to timestamp.
        if (!isScreenChange) {
            engagementTime = timestamp - this.lastEngagementTimeMs;
            this.lastEngagementTimeMs = timestamp;
        } else {
            engagementTime = timeInScreenMs;
        }

        U3.J_2 logger = tracker.zzj();
        logger.M.f(Long.valueOf(engagementTime), "Recording user engagement, ms");

        Bundle bundle = new Bundle();
        bundle.putLong("_et", engagementTime);

        boolean isManagedProfile = !service.E.P0();
        x1_2.T0(tracker.E0().J0(isManagedProfile), bundle, true);

        // The _e event is logged only for calls that are not screen changes. A screen change only
        // builds the bundle and updates lastEventTimeMs.
        if (isScreenChange == false) {
            tracker.D0().g1("auto", "_e", bundle);
        }

        this.lastEventTimeMs = timestamp;

        k1_2 task = ((k1_2) this.sourceCallback);
        task.a();
        task.b((Long) U3.r_2.c0.a(null));

        return true;
    }

    @Override
    public void e(long j) {
        long[] jArr = (long[]) ((li) this.analytics).z;
        // Stores the array element at the index the search returns, so the next b() or g() call
        // hands that value out encoded.
        this.lastEngagementTimeMs = jArr[Jn.k(jArr, j, true)];
    }

    @Override
    public long g(com.google.android.gms.internal.ads.z_2 input) {
        long j = this.lastEngagementTimeMs;
        // Uses the same one-shot handout as b(): a stored 1,000 comes back as -1,002, and later
        // calls return -1 until e() or o() stores a new value.
        if (j >= 0) {
            this.lastEngagementTimeMs = -1L;
            return -(j + 2);
        }
        return -1L;
    }

    @Override
    public void o(long position) {
        long[] durations = (long[]) ((S1_2) this.analytics).z;
        long result = durations[j0.Util.f(durations, position, true)];
        this.lastEngagementTimeMs = result;
    }

    public ProgressiveSeeker(long lastEventTimeMs, int offset) {
        j0.a_2.m((I0.a_2) sourceCallback == null);
        this.lastEventTimeMs = lastEventTimeMs;
        this.lastEngagementTimeMs = lastEventTimeMs + offset;
    }

    public ProgressiveSeeker() {}
}
