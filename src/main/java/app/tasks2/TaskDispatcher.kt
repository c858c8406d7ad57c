/*
 * Runs one of 30 deferred actions chosen by an integer kind against a single target object. The
 * constructor stores the target and the kind, and run() casts the target to the type that kind
 * expects and does the work. Most kinds forward to one method on the target. Others carry their
 * own logic: releasing a video surface, loading emoji font metadata for a callback, delivering a
 * stored value or error to listeners, driving lifecycle pause and stop events, and probing URIs in
 * parallel before fetching the first reachable one. A target whose type does not match its kind
 * fails with a ClassCastException at the cast.
 */
package app.tasks2

import app.content.SystemServiceLocator
import app.dispatch.KindRunnable
import app.dispatch.MetadataHolder
import app.dispatch.UriProbe
import app.executor.ExecutorQueue
import app.exo.SurfaceTextureHolder
import app.graphics.TypefaceLoader
import app.http.HttpClient
import app.http.HttpClientBuilder
import app.http.HttpUrl
import app.http.HttpUrlBuilder
import app.http.RequestBuilder
import app.http.call.HttpCallExecutor
import app.metadata.MetadataParser
import app.scheduling.ExecutorHolder
import app.tasks.TaskRunnable
import app.util.ByteStreamUtils
import app.util.Logger2
import app.video.VideoSurfaceHolder
import app.widgets.SpinnerHolder
import app.widgets.SpinnerOwner

import com.obnerex.player.PlayerActivity
import com.obnerex.player.PlayerView
import com.obnerex.player.UriResolverCallback

import androidx.media3.session.m_2
import androidx.activity.q_2
import androidx.activity.l_2
import androidx.emoji2.text.o_2
import androidx.lifecycle.J_2

import com.airbnb.lottie.D_2
import com.airbnb.lottie.z_2
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.installations.FirebaseInstallations
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.ads.operation.show.ShowOperationState

import obrezo.livecricket.livescore.livesport.BrowserActivity.BrowserActivity
import obrezo.livecricket.livescore.livesport.Fragments.CricketEvents.CricketEventsFragRVAdapter
import obrezo.livecricket.livescore.livesport.Fragments.CricketScore.CricketScoreFragment
import obrezo.livecricket.livescore.livesport.Fragments.FootballEvents.FootballEventsAdapter
import obrezo.livecricket.livescore.livesport.Fragments.HighlightsEvents.HighlightsEventsFragRVAdapter
import obrezo.livecricket.livescore.livesport.Fragments.OtherSports.OtherSportsAdapter

import android.app.Activity
import android.net.Uri
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.CopyOnWriteArrayList

/** Runs one of several small deferred actions, selected by [kind], against [target]. */
class TaskDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int
    ) : Runnable {

    /**
     * Fixes the kind at 9. The session argument is not stored; kind 9 reaches the session later
     * through holder.value instead.
     */
    constructor(holder: MetadataHolder, session: m_2) : this(
        holder,
        9
    )

    /**
     * Backs kind 11. When d is null nothing happens. A non-null a goes to every listener in list
     * a; otherwise error b goes to every listener in list b, or is logged as a warning when list b
     * is empty.
     */
    private fun notifyListeners() {
        val task = target as D_2<*>
        val result = task.d
        if (result != null) {
            val value = result.a
            if (value != null) {
                synchronized(task) {
                    // Iterates a copy taken under the task's lock, so a listener that adds or
                    // removes listeners during its callback cannot disturb this loop.
                    for (listener in ArrayList(task.a)) {
                        @Suppress("UNCHECKED_CAST")
                        (listener as z_2<Any?>).onResult(value)
                    }
                }
            } else {
                val error = result.b
                synchronized(task) {
                    val listeners = ArrayList(task.b)
                    if (listeners.isEmpty()) {
                        Logger2.warning("Lottie encountered an error but no failure listener was added:", error)
                    } else {
                        for (listener in listeners) {
                            @Suppress("UNCHECKED_CAST")
                            (listener as z_2<Any?>).onResult(error)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every branch casts target first, so a kind paired with the wrong object type throws before
     * any work is done.
     */
    override fun run() {
        when (kind) {
            0 -> (target as PendingTask).runPending()
            1 -> {
                val holder = target as VideoSurfaceHolder
                val surface = holder.surface
                // Clears each registered player's video output before the surface is released
                // below, so no player still points at a released surface.
                if (surface != null) {
                    @Suppress("UNCHECKED_CAST")
                    for (listener in holder.listeners as CopyOnWriteArrayList<SurfaceTextureHolder>) {
                        listener.player.setVideoOutput(null)
                    }
                }
                val texture = holder.surfaceTexture
                if (texture != null) {
                    texture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                // Nulling both fields means a repeated kind-1 run finds nothing and releases
                // nothing a second time.
                holder.surfaceTexture = null
                holder.surface = null
            }
            2 -> {
                val holder = target as ExecutorHolder
                // Wraps the holder in a kind-6 KindRunnable and hands it to the holder's executor
                // instead of running it on this thread.
                val task = KindRunnable(holder, 6)
                (holder.executor as ExecutorQueue).execute(task)
            }
            3 -> {
                val holder = target as SpinnerHolder
                holder.spinner.setSelection(holder.selectedPosition)
            }
            // Kind 4 resets the spinner to its first item, while kind 3 restores the stored
            // position.
            4 -> (target as SpinnerOwner).holder.spinner.setSelection(0)
            5 -> {
                val executor = target as l_2
                val runnable = executor.z
                // One-shot: after running, z is cleared so a later kind-5 run does nothing. If the
                // runnable throws, z stays set.
                if (runnable != null) {
                    runnable.run()
                    executor.z = null
                }
            }
            6 -> q_2.a(target as q_2)
            7 -> {
                val loader = target as o_2
                // Returns early without loading anything when F is null, checked while holding B.
                synchronized(loader.B) {
                    if (loader.F == null) {
                        return
                    }
                }
                try {
                    val font = loader.b()
                    val resultCode = font.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.B) {}
                    }
                    // Any nonzero result code aborts the load; the exception is caught below and
                    // reported through onFailed.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadataHolder = try {
                        // The sections are nested, and each finally closes one, so begin and end
                        // calls stay balanced even when building the typeface or parsing the
                        // metadata throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceLoader.impl.createFromFontInfo(loader.y, arrayOf(font), 0)
                        val buffer = com.google.android.play.core.appupdate.c_2.n(loader.y, font.uri)
                        // Both the opened buffer and the typeface are required; either one missing
                        // is treated as a failed load.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            MetadataHolder(typeface, MetadataParser.parse(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // F is read again under B because it may have changed while the font was being
                    // built outside the lock.
                    synchronized(loader.B) {
                        val callback = loader.F
                        if (callback != null) {
                            callback.onLoaded(metadataHolder)
                        }
                    }
                    // a() is called on the success path and on the failure path alike.
                    loader.a()
                } catch (e: Throwable) {
                    synchronized(loader.B) {
                        val callback = loader.F
                        if (callback != null) {
                            callback.onFailed(e)
                        }
                    }
                    loader.a()
                }
            }
            8 -> {
                val owner = target as J_2
                val resumedCount = owner.z
                val registry = owner.D
                // Example: with z = 0 and y = 0, ON_PAUSE is sent and then ON_STOP, in that order.
                // With z = 1, y = 0 and A still false, neither event is sent.
                if (resumedCount == 0) {
                    owner.A = true
                    registry.e(androidx.lifecycle.m_2.ON_PAUSE)
                }
                if (owner.y == 0 && owner.A) {
                    registry.e(androidx.lifecycle.m_2.ON_STOP)
                    owner.B = true
                }
            }
            9 -> {
                val session = (target as MetadataHolder).value as androidx.media3.session.v_2
                session.e()
            }
            10 -> ByteStreamUtils.readStream(target as ByteArrayInputStream)
            11 -> notifyListeners()
            // Clears the custom error message, redraws the error display, and resets the timestamp
            // to -1.
            12 -> {
                val view = target as PlayerView
                view.setCustomErrorMessage(null)
                view.refreshErrorMessage()
                view.errorTimestamp = -1L
            }
            13 -> {
                val probe = target as UriProbe
                val clientBuilder = HttpClientBuilder()
                val client = HttpClient(clientBuilder)
                val callback = UriResolverCallback(probe)
                @Suppress("UNCHECKED_CAST")
                val uris = probe.uris as ArrayList<Uri>
                // The latch starts at the URI count. Unparseable URIs count down here, and the
                // wait below relies on the enqueued callbacks counting down the rest. An empty
                // list gives a zero latch, so await returns at once and no URI is selected.
                probe.latch = CountDownLatch(uris.size)
                // Enqueue a request for every URI that parses as a valid URL; count down for the rest.
                for (uri in uris) {
                    val s = uri.toString()
                    var url: HttpUrl? = null
                    try {
                        val urlBuilder = HttpUrlBuilder()
                        // A malformed string throws IllegalArgumentException, which leaves url
                        // null and routes this URI to the count-down branch.
                        urlBuilder.parse(null, s)
                        url = urlBuilder.build()
                    } catch (e: IllegalArgumentException) {
                    }
                    if (url == null) {
                        (probe.latch as CountDownLatch).countDown()
                        continue
                    }
                    val requestBuilder = RequestBuilder()
                    requestBuilder.url(uri.toString())
                    val request = requestBuilder.build()
                    HttpCallExecutor(client, request).enqueue(callback)
                }
                // Blocks the running thread until the count reaches zero. If interrupted, the
                // trace is printed and selection continues with whatever reachableUris holds at
                // that moment.
                try {
                    (probe.latch as CountDownLatch).await()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                // Pick the first URI, in list order, that was reported reachable.
                for (uri in uris) {
                    // Order comes from uris, not from reachableUris: with uris [a, b, c] and
                    // reachable [c, b], b is chosen.
                    if ((probe.reachableUris as ArrayList<*>).contains(uri)) {
                        probe.selectedUri = uri
                        break
                    }
                }
                val selected = probe.selectedUri as Uri?
                if (selected != null) {
                    selected.toString()
                    val downloadClientBuilder = HttpClientBuilder()
                    val downloadClient = HttpClient(downloadClientBuilder)
                    val requestBuilder = RequestBuilder()
                    requestBuilder.url((probe.selectedUri as Uri).toString())
                    val request = requestBuilder.build()
                    try {
                        // A synchronous call; use closes the response on every path, including an
                        // exception thrown inside the block.
                        HttpCallExecutor(downloadClient, request).execute().use { response ->
                            val body = response.body
                            // Bodies over 2,000,000 bytes are ignored. A negative reported length
                            // also passes this check.
                            if (body != null && body.contentLength() <= 2000000L) {
                                body.byteStream()
                                val activity: Activity = probe.activity as PlayerActivity
                                val pending = probe.selectedUri as Uri?
                                if (pending != null) {
                                    // Hands the selected URI back to the activity on the UI thread
                                    // as a kind-13 TaskRunnable.
                                    activity.runOnUiThread(TaskRunnable(probe, 13, pending))
                                }
                            }
                        }
                    } catch (e: IOException) {
                        e.toString()
                        e.printStackTrace()
                    }
                }
            }
            14 -> {
                val view: View = target as EditText
                view.requestFocus()
                // Showing the keyboard is posted as kind 15 so that it runs on a later pass of the
                // view's message queue, after the focus request.
                view.post(TaskDispatcher(view, 15))
            }
            15 -> {
                val view = target as View
                SystemServiceLocator.getService(view.context, InputMethodManager::class.java).showSoftInput(view, 1)
            }
            16 -> (target as com.google.android.material.textfield.c_2).t(true)
            17 -> {
                val helper = target as com.google.android.material.textfield.i_2
                val popupShowing = helper.h.isPopupShowing
                // The popup's current showing state is passed to t and also kept in m.
                helper.t(popupShowing)
                helper.m = popupShowing
            }
            18 -> (target as TextInputLayout).B.requestLayout()
            // From kind 19 on, each kind forwards to one method. Any kind above 28, or a negative
            // kind, falls through to the final branch and casts the target to OtherSportsAdapter.
            19 -> (target as com.google.android.material.timepicker.e_2).m()
            20 -> FirebaseInstallations.d(target as FirebaseInstallations)
            21 -> LoadOperationState.a(target as LoadOperationState)
            22 -> ShowOperationState.a(target as ShowOperationState)
            23 -> (target as IUnityAdsInitializationListener).onInitializationComplete()
            24 -> BrowserActivity.retryLoad(target as BrowserActivity)
            25 -> CricketEventsFragRVAdapter.showAd(target as CricketEventsFragRVAdapter)
            26 -> CricketScoreFragment.showList(target as CricketScoreFragment)
            27 -> FootballEventsAdapter.handleAdClick(target as FootballEventsAdapter)
            28 -> HighlightsEventsFragRVAdapter.showAd(target as HighlightsEventsFragRVAdapter)
            else -> OtherSportsAdapter.clearAds(target as OtherSportsAdapter)
        }
    }
}
