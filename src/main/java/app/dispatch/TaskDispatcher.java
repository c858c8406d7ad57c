/*
 * Adapts one captured target object to many small callback interfaces. kind, fixed at
 * construction, picks the branch in accept(), g(), handle() and execute(). The other methods
 * ignore kind and simply cast target to the type they expect, so calling one whose cast does not
 * match the target throws ClassCastException. The covered work includes media session and player
 * callbacks, Firebase deferred-provider and task continuations, an HTTP POST of gzip-compressed
 * JSON, SQLite maintenance of an event store, IME content commits and display refresh-rate
 * sampling.
 */
package app.dispatch;

import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.Surface;

import com.obnerex.player.PlayerActivity;
import com.google.android.gms.internal.ads.Yp;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;

/** Routes each callback to the captured target; {@code kind} picks the behaviour. */
public final class TaskDispatcher implements O2.b_2, N2.g, M0.f_2, androidx.media3.session.u_2, j0.d_2,
        androidx.media3.session.c0_2, androidx.media3.session.a0_2, q1.a_2, t0.p_2, Deferred.DeferredHandler, Y3.b_2 {

    /**
     * Any value a switch does not list takes that switch's default branch. For example, kind 0 or
     * 7 reaches the default case of execute() if that method is called.
     */
    public final int kind;
    public final Object target;

    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final t0.o_2 d(g0.B_2 mediaItem) {
        // Reads the player's static enhancer field; the value itself is not used.
        LoudnessEnhancer loudnessEnhancer = PlayerActivity.loudnessEnhancer;
        return (t0.f_2) this.target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        androidx.media3.session.j0_2 controller = (androidx.media3.session.j0_2) obj;
        Object captured = this.target;
        // Case 11 forwards the target to the controller. Case 12 reads a session from the target's
        // y and does nothing when that session is null or e() is true. Every other kind treats the
        // target as a Surface.
        switch (i) {
            case 11:
                controller.a((g0.K_2) captured);
                return;
            case 12:
                androidx.media3.session.v_2 session = (androidx.media3.session.v_2) ((androidx.media3.session.d0_2) captured).y.get();
                if (session == null || session.e()) {
                    return;
                }
                controller.M();
                return;
            default:
                Surface surface = (Surface) captured;
                controller.a1();
                o0.v_2 player = (o0.v_2) controller.z;
                player.m1();
                player.Y0();
                player.g1(surface);
                // T0 receives the same value for both arguments: 0 when the surface is being
                // cleared and -1 otherwise.
                int size = surface == null ? 0 : -1;
                player.T0(size, size);
                return;
        }
    }

    @Override
    public Object apply_2(Object obj) {
        Cursor cursor = (Cursor) obj;
        N2.i_2 store = (N2.i_2) this.target;
        // Each row passes column 0 as the first argument and column 1 as the text, always with
        // MESSAGE_TOO_OLD. With the kind-5 query in execute(), those columns are the count of
        // expired events and the transport name.
        while (cursor.moveToNext()) {
            int logSource = cursor.getInt(0);
            String string = cursor.getString(1);
            store.h(logSource, J2.c_2.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    @Override
    public void b(androidx.media3.session.l_2 callback, int sequence) throws RemoteException {
        callback.b(sequence, (g0.M_2) this.target);
    }

    @Override
    public Object c(androidx.media3.session.v_2 session, androidx.media3.session.m_2 request, int sequence) {
        if (!session.e()) {
            androidx.media3.session.j0_2 controller = session.q;
            ((androidx.media3.session.a0_2) this.target).a(controller, request);
            androidx.media3.session.d0_2.q3(request, sequence, new androidx.media3.session.n0(0));
        }
        return F4.v_2.z;
    }

    @Override
    public final long f(long positionUs) {
        M0.v_2 streamInfo = (M0.v_2) this.target;
        // Scales the position from microseconds and clamps it to [0, j - 1].
        return j0.Util.k(positionUs * streamInfo.e / 1000000L, 0L, streamInfo.j - 1);
    }

    @Override
    public final void a(androidx.media3.session.j0_2 controller, androidx.media3.session.m_2 request) {
        ((j0.d_2) this.target).accept(controller);
    }

    // Posts the gzip-encoded request and maps the outcome to a response.
    public final BackendResponse e(Object a) throws IOException {
        E2.c_2 backend = (E2.c_2) this.target;
        E2.b_2 request = (E2.b_2) a;
        URL url = request.a;
        String tag = com.bumptech.glide.c_2.o("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
        // The connect timeout is fixed at 30 seconds, and the read timeout comes from backend.g.
        // Redirects are not followed automatically, so 301, 302 and 307 reach the code below with
        // their Location header.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.g);
        connection.setDoOutput(true);
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.c;
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            OutputStream outputStream = connection.getOutputStream();
            // The nested try blocks close the gzip stream and then the output stream on every
            // path, and any close failure is attached to the original exception as suppressed.
            // Closing the gzip stream also writes its trailer, so the body is only complete after
            // that close.
            try {
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                try {
                    backend.a.encode(request.b, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                } catch (Throwable th) {
                    try {
                        gzipOutputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                gzipOutputStream.close();
            } catch (Throwable th) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            com.bumptech.glide.c_2.k("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new BackendResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            com.bumptech.glide.c_2.k("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new BackendResponse(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        String statusTag = com.bumptech.glide.c_2.o("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        com.bumptech.glide.c_2.j("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        com.bumptech.glide.c_2.j("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // A code that is neither a redirect nor 200 is returned as is, without reading the body. A
        // 200 parses the body and keeps field a of the parsed result as the response's long value.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new BackendResponse(responseCode, null, 0L);
            }
            BackendResponse response;
            try (InputStream inputStream = connection.getInputStream()) {
                InputStream responseStream;
                // The body is unzipped only when the server labels it gzip, even though gzip was
                // requested.
                if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                    responseStream = new GZIPInputStream(inputStream);
                } else {
                    responseStream = inputStream;
                }
                try {
                    long j = F2.w_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
                    response = new BackendResponse(responseCode, null, j);
                } catch (Throwable th) {
                    if (responseStream != null) {
                        try {
                            responseStream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                if (responseStream != null) {
                    responseStream.close();
                }
            }
            return response;
        }
        String headerField = connection.getHeaderField("Location");
        // A redirect returns the Location header as a URL, so the caller can send the request
        // again to that address.
        return new BackendResponse(responseCode, new URL(headerField), 0L);
    }

    @Override
    public final Object g(Y3.i_2 task) throws InterruptedException, ExecutionException, JSONException {
        // Each listed kind passes the task to a static helper that expects the matching target
        // type. Any other kind goes to FirebaseRemoteConfig.d.
        switch (this.kind) {
            case 23:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            case 24:
                return Utils.a((CountDownLatch) this.target, task);
            case 25:
                return CrashlyticsWorker.d((Runnable) this.target, task);
            case 26:
                return CrashlyticsWorker.e((Y3.h) this.target, task);
            default:
                return FirebaseRemoteConfig.d((Y3.r_2) this.target, task);
        }
    }

    @Override
    public void handle(Provider provider) {
        // Kinds 21, 22 and 27 each pick their own proxy, and any other kind treats the target as
        // an AndroidAuthTokenProvider.
        switch (this.kind) {
            case 21:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            case 22:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
                return;
            case 27:
                AndroidAppCheckTokenProvider.b((AndroidAppCheckTokenProvider) this.target, provider);
                return;
            default:
                AndroidAuthTokenProvider.d((AndroidAuthTokenProvider) this.target, provider);
                return;
        }
    }

    @Override
    public Object execute() {
        // Every case does its database work inside one transaction that is marked successful only
        // when no exception occurs. endTransaction in finally rolls the work back otherwise.
        switch (this.kind) {
            case 3: {
                N2.i_2 store = (N2.i_2) ((M2.k_2) this.target).i;
                SQLiteDatabase database = store.a();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // Clearing the dropped rows and stamping the upload time with store.z.x()
                    // commit together, so a failure leaves both unchanged.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.z.x()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            case 4: {
                N2.i_2 store = (N2.i_2) this.target;
                int ignored = J2.a_2.e;
                i_2 builder = new i_2();
                builder.y = null;
                builder.z = new ArrayList<>();
                builder.A = null;
                builder.B = "";
                HashMap hashMap = new HashMap<>();
                SQLiteDatabase database = store.a();
                database.beginTransaction();
                J2.a_2 result;
                try {
                    // N2.i_2.l applies the kind-3 L2.a_2 built from the store, map and builder to
                    // this cursor, and its result is what this case returns.
                    result = (J2.a_2) N2.i_2.l(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                            new L2.a_2(store, hashMap, builder, 3));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return result;
            }
            case 5: {
                N2.i_2 store = (N2.i_2) this.target;
                // For example, a clock reading of 10,000 and B.d of 3,000 give a cutoff of 7,000,
                // so events stamped before 7,000 are counted and then deleted.
                long cutoff = store.z.x() - store.B.d;
                SQLiteDatabase database = store.a();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // The kind-7 instance's apply_2 records each counted group, and this happens
                    // in the same transaction as the delete. The returned value is the number of
                    // rows delete reports.
                    N2.i_2.l(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new TaskDispatcher(store, 7));
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return deleted;
            }
            default: {
                M2.l_2 uploader = (M2.l_2) this.target;
                SQLiteDatabase database = ((N2.i_2) uploader.b).a();
                database.beginTransaction();
                ArrayList list;
                try {
                    // Each transport context that still has at least one event is listed once,
                    // because of distinct.
                    Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        list = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            Yp contextBuilder = G2.k_2.a();
                            contextBuilder.k(cursor.getString(1));
                            contextBuilder.B = Q2.a_2.b(cursor.getInt(2));
                            String string = cursor.getString(3);
                            // Extras are stored Base64-encoded, and a NULL column leaves them null
                            // instead of being decoded.
                            contextBuilder.A = string == null ? null : Base64.decode(string, 0);
                            list.add(contextBuilder.f());
                        }
                    } finally {
                        cursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling runs after the transaction has ended, so the database is not held
                // during the uploader.c.a calls. Each context is passed with 1 and false.
                for (G2.k_2 context : (ArrayList<G2.k_2>) list) {
                    uploader.c.a(context, 1, false);
                }
                return null;
            }
        }
    }

    public final boolean h(T1.ComponentAdapter adapter, int flags, Bundle bundle) {
        K.ContentInfoBuilder contentInfoBuilder;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 or later with bit 1 of flags set, c() on the adapter's target runs first, and
        // if it throws the commit is refused with false. The content info is then put into a copy
        // of the extras, so the caller's bundle is never changed.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((P.g) adapter.target).c();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((P.g) adapter.target).a();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        P.g info = (P.g) adapter.target;
        // The clip carries the description and b() as its single item. API 31 or later uses T1.d_2
        // and older releases use K.e_2, and both are given the clip and the value 2.
        ClipData clipData = new ClipData(info.getDescription(), new ClipData.Item(info.b()));
        if (sdkInt >= 31) {
            contentInfoBuilder = new T1.d_2(clipData, 2);
        } else {
            K.e_2 compatBuilder = new K.e_2();
            compatBuilder.z = clipData;
            compatBuilder.A = 2;
            contentInfoBuilder = compatBuilder;
        }
        contentInfoBuilder.i(info.e());
        contentInfoBuilder.b(bundle);
        // Returns true only when K.W.h returns null.
        return K.W.h((androidx.appcompat.widget.w_2) this.target, contentInfoBuilder.build()) == null;
    }

    public void i(Display display) {
        K0.q_2 helper = (K0.q_2) this.target;
        helper.getClass();
        if (display != null) {
            // For example, a 60 Hz display gives 16,666,666 ns in h, and 80 % of that, 13,333,332
            // ns, in i.
            long sampledVsyncTimeNs = (long) (1.0E9d / display.getRefreshRate());
            helper.h = sampledVsyncTimeNs;
            helper.i = (sampledVsyncTimeNs * 80) / 100;
        } else {
            j0.a_2.J("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, both fields get the same sentinel that ProgressiveMediaSource
            // uses for an unset duration.
            helper.h = -9223372036854775807L;
            helper.i = -9223372036854775807L;
        }
    }
}
