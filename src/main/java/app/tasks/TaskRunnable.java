package app.tasks;

import B.b_2;

import B4.G_2;

import E0.A_2;
import E0.U_2;

import M0.F;
import M0.K_2;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.view.Surface;

import androidx.activity.J_2;
import androidx.media3.session.d0_2;
import androidx.media3.session.j0_2;
import androidx.media3.session.n0;
import androidx.media3.session.t_2;

import com.obnerex.player.PlayerActivity;
import com.obnerex.player.PlayerUtils;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.lC;
import com.google.android.gms.internal.measurement.S1_2;
import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import g0.B_2;
import g0.Z_2;
import g0.g0_2;

import j0.v_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import o0.L_2;
import o0.O_2;
import o0.S;
import o0.T_2;
import o0.r_2;
import o0.s_2;

import q0.u_2;

/**
 * Runs one of many unrelated actions chosen by kind. target and argument are cast to the types
 * each case expects, so a mismatched pair fails with ClassCastException. Any kind above 28 falls
 * to the default case.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target, argument;

    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: ((b_2) target).i((Typeface) argument);
            break; case 1: {
                U_2 r = (U_2) target;
                F viewH = (F) argument;
                // When r.O is set, the given map is replaced by one built with the same marker
                // value (Long.MIN_VALUE + 1) that the next lines test for.
                r.V = r.O == null ? viewH : new M0.u_2(-9223372036854775807L);
                r.W = viewH.h();
                // X is true only when c0 is false and h() returns that marker, and it picks Y as 7
                // rather than 1.
                r.X = !r.c0 && viewH.h() == -9223372036854775807L;
                r.Y = r.X ? 7 : 1; r.E.w(r.W, viewH.d(), r.X); if (!r.S) r.w();
            }
            break; case 2: {
                S1_2 dispatcher = (S1_2) target; int ignored = v_2.a; o0.v_2 player = ((s_2) (K0.s_2) dispatcher.A).y;
                player.I0 = (g0_2) argument; player.K.e(25, new r_2((g0_2) argument));
            }
            break; case 3: {
                S1_2 dispatcher = (S1_2) target; int ignored = v_2.a; ((s_2) (K0.s_2) dispatcher.A).y.p0 = (androidx.media3.common.b_2) argument;
                p0.e_2 listeners = ((s_2) (K0.s_2) dispatcher.A).y.Q;
                listeners.Y(listeners.i(), 1017, new p0.d_2(0));
            }
            break; case 4: {
                // The empty block only takes and releases the monitor on counters, so writes made
                // under that lock are visible here.
                S1_2 dispatcher = (S1_2) target; lC counters = (lC) argument; synchronized (counters) { }
                int ignored = v_2.a;
                o0.v_2 player = ((s_2) (K0.s_2) dispatcher.A).y;
                p0.e_2 listeners = player.Q;
                p0.a_2 eventTime = listeners.f((A_2) listeners.B.D);
                listeners.Y(eventTime, 1020, new com.google.firebase.remoteconfig.internal.c_2(eventTime, counters, 14));
                player.p0 = null;
            }
            break; case 5: {
                L0.l_2 holder = (L0.l_2) target;
                SurfaceTexture oldSurfaceTexture = holder.E;
                Surface oldSurface = holder.F;

                SurfaceTexture newSurfaceTexture = (SurfaceTexture) argument;
                Surface newSurface = new Surface(newSurfaceTexture);
                // The new surface is stored and handed to every listener before the old pair is
                // released, so no listener is switched while still holding a released surface.
                holder.E = newSurfaceTexture;
                holder.F = newSurface;

                for (s_2 listener : (CopyOnWriteArrayList<s_2>) holder.y) listener.y.g1(newSurface);
                // Either old value is null on the first call, so each release is guarded.
                if (oldSurfaceTexture != null) oldSurfaceTexture.release();
                if (oldSurface != null) oldSurface.release();
            }
            break; case 6: { int ignored = JobInfoSchedulerService.y; ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false); }
            break; case 7: androidx.activity.p_2._access$addObserverForBackInvoker((androidx.fragment.app.F) target, (J_2) argument);
            break; case 8: { Runnable r = (Runnable) argument; androidx.appcompat.app.q_2 executor = (androidx.appcompat.app.q_2) target;
                // executor.a() runs even when r throws.
                try { r.run(); } finally { executor.a (); }
            }
            break; case 9: { androidx.media3.session.v_2 session = (androidx.media3.session.v_2) target; androidx.media3.session.F impl = session.g; j0_2 player = (j0_2) argument;
                // The listener is registered on the player before it is stored in session.o.
                session.q = player; t_2 listener = new t_2(session, player); player.U(listener); session.o = listener;
                // declares the checked exception for the catch below
                try { if (false) throw (RemoteException) null; impl.i.n(0, player); }
                catch (RemoteException exception) { j0.a_2.s("MSImplBase", "Exception in using media1 API", exception); }
                android.support.v4.media.session.s_2 compat = impl.l; ((android.support.v4.media.session.m_2) compat.y).a.setActive(true);
                Iterator it = ((ArrayList) compat.A).iterator(); if (it.hasNext()) throw j0.b_2.c(it);
                session.p = player.F0(); session.c.a(false, false);
            }
            // A cancelled future is reported as code 1 and a failed or interrupted one as -1, so
            // the receiver always gets exactly one send.
            break; case 10: { F4.v_2 it = (F4.v_2) target; n0 result;
                // declares the checked exceptions for the catch below
                try { if (false) throw (ExecutionException) null; if (false) throw (InterruptedException) null;
                    result = (n0) it.y; j0.a_2.l(result, "SessionResult must not be null"); }
                catch (CancellationException exception) { result = new n0(1); }
                catch (ExecutionException | InterruptedException exception) { result = new n0(-1); }
                ((ResultReceiver) argument).send(result.y, result.z);
            }
            break; case 11: { d0_2 r = (d0_2) target; IBinder binder = ((androidx.media3.session.g) argument).asBinder();
                E0.i_2 holder = r.A; androidx.media3.session.m_2 controller = holder.r(binder);
                if (controller != null) holder.I(controller);
            }
            break; case 12: { d0_2 r = (d0_2) target; androidx.media3.session.m_2 controller = (androidx.media3.session.m_2) argument;
                E0.i_2 holder = r.A;
                // This runs under holder.y. Setting f before n() means later runs skip this
                // session until f is cleared elsewhere, so repeated posts call n() once.
                synchronized (holder.y) { androidx.media3.session.b_2 haveSession = (androidx.media3.session.b_2) ((q.b_2) holder.A).getOrDefault(controller, null);
                    if (haveSession != null && !haveSession.f && !haveSession.c.isEmpty()) { haveSession.f = true; holder.n(haveSession); }
                }
            }
            break; case 13: { PlayerActivity activity = (PlayerActivity) ((E0.n_2) target).z; activity.spHandler.setSubtitleUri((Uri) argument);
                // Nothing happens without a player or a current item. The subtitle list is
                // replaced by this single subtitle, not appended to.
                if (PlayerActivity.exoPlayer != null) { B_2 mediaItem = ((Q0.d_2) PlayerActivity.exoPlayer).k0();
                    if (mediaItem != null) {
                        g0.A_2 subtitle = PlayerUtils.buildSubtitle(activity, (Uri) argument, null, true);
                        G2.i_2 properties = mediaItem.b(); properties.g = G_2.n(Collections.singletonList(subtitle));
                        B_2 mediaItemUpdated = properties.c(); ((Q0.d_2) PlayerActivity.exoPlayer).v0(mediaItemUpdated, false);
                    }
                }
            }
            break; case 14: { com.google.android.material.datepicker.h watcher = (com.google.android.material.datepicker.h) target;
                TextInputLayout textInputLayout = watcher.y; Context context = textInputLayout.getContext(); String error = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces become non-breaking spaces so the format and the example are not wrapped
                // in the middle.
                String format = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), ((String) argument).replace(' ', '\u00a0'));
                String example = String.format(context.getString(R.string.mtrl_picker_invalid_format_example), watcher.A.format(new Date(com.google.android.material.datepicker.F.f().getTimeInMillis())).replace(' ', '\u00a0'));
                textInputLayout.setError(error + "\n" + format + "\n" + example); watcher.a ();
            }
            break; case 15: UserMetadata.b((UserMetadata) target, (List) argument);
            break; case 16: AndroidAppCheckTokenProvider.f((TokenProvider.TokenChangeListener) target, (AppCheckTokenResult) argument);
            break; case 17: AndroidAuthTokenProvider.c((TokenProvider.TokenChangeListener) target, (InternalTokenResult) argument);
            break; case 18: BiddingBaseManager.a((BiddingBaseManager) target, (String) argument);
            break; case 19: ShowOperationState.b((ShowOperationState) target, (String) argument);
            break; case 20: ShowOperationState.d((ShowOperationState) target, (UnityAds.UnityAdsShowCompletionState) argument);
            break; case 21: { int value = ((j0.n_2) target).d(); ((I0.f_2) argument).a (value); }
            break; case 22: { F4.p_2 source = (F4.E_2) target;
                // cancel(false) does not interrupt a task that is already running, and it is
                // called only when source.y is an F4.a_2.
                Future cancel = (F4.y_2) argument; if (source.y instanceof F4.a_2) cancel.cancel(false);
            }
            break; case 23: { o0.v_2 r = (o0.v_2) target; U2.b_2 modeChange = (U2.b_2) argument;
                boolean positionDiscontinuity = false; boolean invalidateMetadata = false; long positionDiscontinuityPositionMs = -9223372036854775807L;
                // Updates are counted in g0_3, and the flags below build up across updates until
                // the count reaches zero.
                r.g0_3 = r.g0_3 - modeChange.b;
                if (modeChange.d) { r.h0 = modeChange.c; r.i0_3 = true; }
                if (modeChange.g) r.j0_3 = modeChange.e;
                if (r.g0_3 == 0) { Z_2 timeline = ((O_2) modeChange.f).a;
                    // Going from a non-empty to an empty timeline resets L0 to -1 and M0 to 0.
                    if (!r.K0.a.r() && timeline.r()) { r.L0 = -1;
                        r.M0 = 0L;
                    }
                    // The timeline must have exactly as many children as r.N has entries, and
                    // child i is given to entry i.
                    if (!timeline.r()) { List children = Arrays.asList(((T_2) timeline).J); j0.a_2.m(children.size() == r.N.size());
                        for (int i = 0; i < children.size(); i++) ((o0.u_2) r.N.get(i)).b = (Z_2) children.get(i);
                    }
                    if (r.i0_3) { positionDiscontinuity = !((O_2) modeChange.f).b.equals(r.K0.b)
                            || ((O_2) modeChange.f).d != r.K0.r;
                        // For example, d = 2000 and M.C = 500 give 2500. With an empty timeline,
                        // or when b.a() is true, d is used unchanged.
                        if (positionDiscontinuity) { if (!timeline.r() && !((O_2) modeChange.f).b.a ()) { timeline.i(((O_2) modeChange.f).b.a, r.M);
                                positionDiscontinuityPositionMs = ((O_2) modeChange.f).d + r.M.C;
                            }
                            else positionDiscontinuityPositionMs = ((O_2) modeChange.f).d;
                        }
                    }
                    // Cleared before k1 so the next batch starts with no pending discontinuity.
                    r.i0_3 = false;
                    r.k1((O_2) modeChange.f, 1, r.j0_3, false, positionDiscontinuity, r.h0, positionDiscontinuityPositionMs, -1, invalidateMetadata);
                }
            }
            // b(true) runs even when delivery throws, and an o0.h is logged and then rethrown
            // unchecked.
            break; case 24: { S it = (S) argument; try { synchronized (it) { } try { it.a.b(it.d, it.e); }
                finally { it.b (true); }
            } catch (o0.h exception) { j0.a_2.s("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", exception); throw new RuntimeException(exception); }
            }
            break; case 25: { L_2 dispatcher = (L_2) target; lC counters = (lC) argument; synchronized (counters) { }
                q0.d_2 sinkListener = (q0.d_2) dispatcher.A; int ignored = v_2.a;
                p0.e_2 listeners = ((s_2) sinkListener).y.Q;
                listeners.Y(listeners.f((A_2) listeners.B.D), 1013, new p0.c_2(23)); }
            // The track, the owner and the shared counter are handled in releaseTrack.
            break; case 26: releaseTrack();
            break; case 27: { t0.e_2 session = (t0.e_2) target;
                // requireNonNull throws if B.r is null. The session is added to B.l only when B.n
                // is nonzero and A is false.
                if (session.B.n != 0 && !session.A) { session.z = session.B.f(Objects.requireNonNull(session.B.r), session.y, (androidx.media3.common.b_2) argument, false);
                    session.B.l.add(session); }
            }
            // G is cleared before b() is called with the new Uri.
            break; case 28: { v0.b_2 loader = (v0.b_2) target; loader.G = false; loader.b((Uri) argument); }
            break; default: {
                Handler handler = Build.VERSION.SDK_INT >= 28 ? x1.e_2.a(android.os.Looper.getMainLooper()) : new Handler(android.os.Looper.getMainLooper());
                // The delay is 5000 + nextInt(1000), so it falls between 5000 and 5999 ms.
                int threshold = new Random().nextInt(Math.max(1000, 1)); handler.postDelayed(new androidx.appcompat.app.n_2((Context) argument, 2), threshold + 5000); }
        }
    }

    /**
     * Always builds kind 3, and the third parameter is ignored.
     */
    public TaskRunnable(S1_2 target, androidx.media3.common.b_2 argument, o0.e_2 unused) { this.kind = 3; this.target = target; this.argument = argument; }
    /**
     * Whatever flush or release does, owner.b() runs and the shared count drops by one. The
     * executor is shut down and cleared only when the count reaches zero, under the u_2.d0 lock.
     */
    private void releaseTrack() { AudioTrack track = (AudioTrack) target; K_2 owner = (K_2) argument; try { track.flush(); track.release(); } finally { owner.b (); synchronized (u_2.d0) { if (--u_2.f0 == 0) { u_2.e0.shutdown(); u_2.e0 = null; } } } }
}
