/*
 * Wraps many unrelated small jobs in one Runnable. The kind chosen at construction picks a branch
 * of run(), and payload is cast to the type that branch expects, so the two must agree or run()
 * throws ClassCastException. Some branches schedule this same instance again: the task-runner loop
 * submits itself to its executor on failure, and the scrolling branch posts itself for the next
 * animation frame. Branches cover app set ID expiry, consent-form timeouts, measurement and upload
 * startup, ad-failure callbacks, a wake-lock timeout and several UI helpers. All shared state
 * lives in the payload objects, and a branch takes their locks only where it needs them.
 */
package app.dispatch2

import adcontrol.AdRefresher
import adlog.AdLog
import ads.AdLoadListener
import ads.EmptySignalsRequest
import ads.FailingAdLoader
import ads.FailingAdManager
import anim.AnimatorCallback
import appset.AppSetIdStore
import callbacks.CanceledListener
import callbacks.OnCanceledCompletion
import checks.Checks
import consent.ConsentFormLoader
import consent.ConsentState
import app.tasks3.FormError
import consent.FormLoadCallback
import content.ContentFetcher
import measurement.AppLifecycle
import measurement.BackgroundEvent
import measurement.EngagementTimer
import measurement.Flags
import measurement.MeasurementRuntime
import measurement.MeasurementStore
import measurement.MeasurementTask
import measurement.MetadataHolder
import measurement.ServiceTask
import measurement.UploadAlarm
import measurement.UploadNetwork
import measurement.UploadPreferences
import measurement.UploadQueue
import measurement.UploadRunner
import measurement.UploadService
import menu.MenuModel
import panels.PanelController
import services.Services
import support.InitSignal
import support.TaskLog
import tasks.TaskRunner
import views.PendingView
import wakelock.WakeLockHolder
import work.WorkItem

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.A_2
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.u0_2

import com.obnerex.player.PlayerActivity
import com.obnerex.player.R
import com.obnerex.player.dtpv.youtube.YTOverlay
import com.obnerex.player.dtpv.youtube.views.SecondView
import com.google.android.gms.internal.ads.Ob
import com.google.android.gms.internal.ads.a9
import com.google.android.gms.internal.ads.h5_2
import com.google.android.gms.internal.ads.l7

import obrezo.livecricket.livescore.livesport.Main.MainActivity
import obrezo.livecricket.livescore.livesport.Main.MainActivityAdsHolder

import java.util.Collections
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

// Runnable that performs one of several small tasks on its payload, chosen by kind.
class DispatchRunnable : Runnable {
    // Selects the task performed by run()
    val kind: Int
    /**
     * Object the selected branch works on. Every branch except 13 casts it without a null check,
     * so it must hold the matching type before run().
     */
    var payload: Any? = null

    /**
     * Leaves payload null, so it must be assigned before run() for any kind except 13.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * General constructor; kind and payload must match the branch table in run().
     */
    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Fixes kind to 5, so run() starts the processing pass of the runner's service.
     */
    constructor(payload: UploadRunner, flag: Boolean) {
        kind = 5
        this.payload = payload
    }

    /**
     * Fixes kind to 7, the upload-service startup branch.
     */
    constructor(payload: UploadService, callback: InitSignal) {
        kind = 7
        this.payload = payload
    }

    /**
     * Starts the content hash thread at most once. A fetcher that is disabled, or both idle and
     * suspended, is skipped, and no thread object is ever created for it.
     */
    private fun startContentFetching() {
        val fetcher = payload as ContentFetcher
        // The value from l7.b.o() is cast to Boolean and must be true; a non-Boolean value throws
        // here.
        if (fetcher.enabled && (!fetcher.isIdle() || !fetcher.isSuspended()) && l7.b.o() as Boolean) {
            synchronized(fetcher.lock) {
                // Nothing is started when the process has no main looper.
                if (Looper.getMainLooper() != null) {
                    // The thread object is created lazily and kept on the fetcher, so later calls
                    // test the same started flag.
                    if (fetcher.hashThread == null) {
                        fetcher.hashThread = h5_2()
                    }
                    val hashThread = fetcher.hashThread
                    // The hash thread may only be started once
                    val alreadyStarted = synchronized(hashThread.A) {
                        if (hashThread.y) {
                            AdLog.debug("Content hash thread already started, quitting...")
                            true
                        } else {
                            hashThread.y = true
                            false
                        }
                    }
                    if (!alreadyStarted) {
                        hashThread.start()
                    }
                    // Logged whenever a main looper exists, even when the thread had already been
                    // started.
                    AdLog.info("start fetching content...")
                }
            }
        }
    }

    /**
     * Dispatches on kind; any value not listed falls to the else branch, which treats payload as a
     * YTOverlay.
     */
    override fun run() {
        when (kind) {
            0 -> (payload as DeferredAction).execute()
            1 -> {
                // Kind 1 clears an app set ID whose stored last-used time has passed the expiry
                // window.
                val store = payload as AppSetIdStore
                val appContext = store.context as Context

                // -1 is the sentinel for "no stored timestamp".
                val lastAppSetIdGenerationTimestamp: Long =
                    AppSetIdStore.preferences(appContext).getLong("app_set_id_last_used_time", -1L)
                // With no stored time, expiry stays -1 and the ID is kept indefinitely.
                val expirationTimestamp =
                    if (lastAppSetIdGenerationTimestamp != -1L) {
                        // 390 days in milliseconds. (1000 * 60 * 60 * 24 * 390)
                        lastAppSetIdGenerationTimestamp + 33696000000L
                    } else -1L

                // The comparison is strict, so at exactly the expiry instant the ID is still kept.
                if (expirationTimestamp != -1L && System.currentTimeMillis() > expirationTimestamp) {
                    // The commit() result is checked, but a failure is only logged and the second
                    // removal still runs.
                    if (!AppSetIdStore.preferences(appContext)
                            .edit()
                            .remove("app_set_id")
                            .commit()
                    ) {
                        Log.e(
                            "AppSet",
                            "Failed to clear app set ID generated for App ${appContext.packageName}"
                        )
                    }
                    // Runs even when the first removal failed; each failure is logged separately
                    // with the package name.
                    if (!appContext.getSharedPreferences("app_set_id_storage", 0)
                            .edit()
                            .remove("app_set_id_last_used_time")
                            .commit()
                    ) {
                        Log.e(
                            "AppSet",
                            "Failed to clear app set ID last used time for App ${appContext.packageName}"
                        )
                    }
                }
            }
            // Kind 2 reports a web-view timeout to whoever is still waiting on the consent form
            // loader.
            2 -> {
                val formError = FormError(4, "Web view timed out.")
                // getAndSet(null) takes the callback and clears it in one step, so a load that has
                // already finished leaves null here and nothing is reported; this branch fires a
                // given callback at most once.
                val callback = (payload as ConsentFormLoader).pendingCallback.getAndSet(null) as FormLoadCallback?
                callback?.onFailure(formError.toFailure())
            }
            3 -> {
                // Kind 3 passes the holder's consent state, ads helper and context to
                // MainActivity.handleConsent for its activity.
                val holder = payload as MainActivityAdsHolder
                val consent: ConsentState = holder.consent
                val context: Context = holder.context

                MainActivity.handleConsent(holder.activity, consent, holder.adsHelper, context)
            }
            // Kind 4 resets the panel controller to state 0.
            4 -> (payload as PanelController).setState(0)
            // Kind 5, set by the UploadRunner constructor, runs the owning service's processing
            // pass.
            5 -> (payload as UploadRunner).service.process()
            6 -> {
                // Kind 6 handles the app going to the background. It marks the lifecycle, closes
                // the current engagement period on the client side and, when background sync is
                // on, posts a service task.
                val event = payload as BackgroundEvent
                val state = event.state
                (state.A as AppLifecycle).checkThread()
                val lifecycle = state.A as AppLifecycle
                lifecycle.logger().debug.log("Application going to the background")
                // The persisted background flag is set before the in-memory inBackground field;
                // both are set again on a repeated event.
                lifecycle.settings().backgroundFlag.set(true)
                lifecycle.checkThread()
                lifecycle.inBackground = true
                val runtime = lifecycle.host as MeasurementRuntime
                // Engagement is logged only when the runtime is not service-side; a service-side
                // runtime skips straight to the timestamp log.
                if (!runtime.config.isServiceSide()) {
                    val engagementFirst = runtime.config.isEnabled(null, Flags.engagementOrder)
                    val realtime = event.realtime
                    val tracker = lifecycle.engagement
                    // Flags.engagementOrder only swaps the order of the two calls, and both always
                    // run with the event's realtime value.
                    if (engagementFirst) {
                        tracker.logEngagement(realtime, false, false)
                        (tracker.sourceCallback as EngagementTimer).cancel()
                    } else {
                        (tracker.sourceCallback as EngagementTimer).cancel()
                        tracker.logEngagement(realtime, false, false)
                    }
                }
                // Logs the event's wall-clock timestamp, which is separate from the realtime value
                // used for engagement.
                lifecycle.logger().verbose.logValue(event.timestampMillis, "Application backgrounded at: timestamp_millis")
                val backgroundSync = Flags.backgroundSync
                // Background sync is checked twice, on this lifecycle's runtime and again on the
                // connector's runtime, so both must enable it.
                if (runtime.config.isEnabled(null, backgroundSync)) {
                    val connector = lifecycle.connector()
                    // The connector's thread and initialization checks must pass before its host
                    // is used.
                    connector.checkThread()
                    connector.checkInitialized()
                    val connectorRuntime = connector.host as MeasurementRuntime
                    if (connectorRuntime.config.isEnabled(null, backgroundSync)) {
                        val service = Services.remoteService(connectorRuntime)
                        // Posts when the service is not connected remotely, or when it is and
                        // remoteVersion() is at least 242600; a lower remote version skips the
                        // post.
                        if (!service.isConnectedRemotely() || service.utils().remoteVersion() >= 242600) {
                            val remote = Services.remoteService(connectorRuntime)
                            // Metadata is built with argument true and wrapped in a ServiceTask
                            // with argument 2 before posting.
                            val metadata = remote.appMetadata(true)
                            remote.post(ServiceTask(remote, metadata, 2))
                        }
                    }
                }
            }
            7 -> {
                // Kind 7 starts the upload service. It builds each component in a fixed order,
                // then runs store maintenance, stale trigger URI cleanup and a first processing
                // pass.
                val service = payload as UploadService
                // Everything in this branch must run on the service worker thread.
                service.worker().checkThread()
                val metadataHolder = MetadataHolder()
                metadataHolder.metadata = service.metadata
                service.metadataHolder = metadataHolder
                // Each component is built with the service and attached to it right after
                // initialize(), so later components find the earlier ones already set.
                val store = MeasurementStore(service)
                store.initialize()
                service.store = store
                val config = service.config()
                val configProvider = service.configProvider
                // Checks.notNull guards the provider before it is copied into the config.
                Checks.notNull(configProvider)
                config.provider = configProvider
                val preferences = UploadPreferences(service)
                preferences.initialize()
                service.preferences = preferences
                val queue = UploadQueue(service)
                queue.initialize()
                service.queue = queue
                val network = UploadNetwork(service, 1)
                network.initialize()
                service.network = network
                val alarm = UploadAlarm(service)
                alarm.initialize()
                service.alarm = alarm
                // The runner is the one component attached without an initialize() call.
                val runner = UploadRunner(service)
                service.runner = runner
                // A count mismatch is logged as an error, but startup continues and initialized is
                // still set to true.
                if (service.initializedCount != service.expectedCount) {
                    val logger = service.logger()
                    val initializedCount = service.initializedCount
                    val expectedCount = service.expectedCount
                    logger.error.logPair("Not all upload components initialized", initializedCount, expectedCount)
                }
                service.initialized = true
                service.worker().checkThread()
                val maintainedStore = service.store
                // requireInitialized is checked on the store before each of its two uses below.
                UploadService.requireInitialized(maintainedStore)
                maintainedStore.maintain()
                val triggerStore = service.store
                UploadService.requireInitialized(triggerStore)
                triggerStore.checkThread()
                triggerStore.checkInitialized()
                // Cleanup runs only if the database already exists and the max-age flag is
                // non-zero; a value of 0 turns it off.
                if (triggerStore.databaseExists()) {
                    val maxAge = Flags.triggerUriMaxAge
                    if ((maxAge.get(null) as Long) != 0L) {
                        val database: SQLiteDatabase = triggerStore.database()
                        // Deletes rows whose timestamp is more than the max age away from now in
                        // either direction, so future-dated rows go too. With max age 86,400,000
                        // and now at 1,000,000,000, rows outside 913,600,000..1,086,400,000 are
                        // removed, and rows exactly at a bound stay.
                        val delete = database.delete(
                            "trigger_uris",
                            "abs(timestamp_millis - ?) > cast(? as integer)",
                            arrayOf(
                                System.currentTimeMillis().toString(),
                                maxAge.get(null).toString()
                            )
                        )
                        // Only a non-zero row count is logged.
                        if (delete > 0) {
                            val logger = triggerStore.logger()
                            logger.trace.logValue(delete, "Deleted stale trigger uris. rowsDeleted")
                        }
                    }
                }
                // firstRunTime is written only once; a stored 0 means it has not been set yet.
                if (service.preferences.firstRunTime.get() == 0L) {
                    val firstRunTime = service.preferences.firstRunTime
                    firstRunTime.set(System.currentTimeMillis())
                }
                // The first pass runs only after every component and the cleanup are in place.
                service.process()
            }
            8 -> {
                // Kind 8 registers a trigger only when the registry reports eligibility 1; any
                // other value just logs a warning.
                val runtime = payload as MeasurementRuntime
                val registry = runtime.triggerRegistry
                MeasurementRuntime.checkActive(registry)
                registry.checkThread()
                if (registry.eligibility() == 1L) {
                    val connector = runtime.connector
                    MeasurementRuntime.checkStarted(connector)
                    // MeasurementTask(3) targets the connector and runs on a new thread, so this
                    // call returns right after start().
                    val task = MeasurementTask(3)
                    task.target = connector
                    val thread = Thread(task)
                    thread.start()
                } else {
                    val logger = runtime.logger
                    MeasurementRuntime.checkPresent(logger)
                    logger.warning.log("registerTrigger called but app not eligible")
                }
            }
            // Kind 9 is a worker loop. It takes the next task from the runner and runs it, over
            // and over, and returns once nextTask() yields null.
            9 -> while (true) {
                val runner = payload as TaskRunner
                // Only fetching the task holds the runner's monitor; the task itself runs outside
                // the lock, so other workers can take tasks meanwhile.
                val task = synchronized(runner) {
                    runner.nextTask()
                }
                if (task == null) {
                    return
                }
                // Every task handed out here must have a queue; a null queue throws.
                val queue = task.queue!!
                // Timing and logging happen only when FINE logging is on; otherwise nanoTime stays
                // -1 and is never read.
                val isLoggable = TaskRunner.logger.isLoggable(Level.FINE)
                var nanoTime: Long = -1L
                if (isLoggable) {
                    nanoTime = System.nanoTime()
                    TaskLog.log(task, queue, "starting")
                }
                try {
                    TaskRunner.runTask(runner, task)
                } catch (th: Throwable) {
                    try {
                        (runner.backend.executor as ThreadPoolExecutor).execute(this)
                        throw th
                    } finally {
                        // The failure duration is logged in finally, even though the throwable
                        // propagates.
                        if (isLoggable) {
                            TaskLog.log(
                                task,
                                queue,
                                kotlin.jvm.internal.i_2.k(
                                    TaskLog.formatDuration(System.nanoTime() - nanoTime),
                                    "failed a run in "
                                )
                            )
                        }
                    }
                }
                // Success is logged with the elapsed time, then the loop fetches the next task.
                if (isLoggable) {
                    TaskLog.log(
                        task,
                        queue,
                        kotlin.jvm.internal.i_2.k(
                            TaskLog.formatDuration(System.nanoTime() - nanoTime),
                            "finished run in "
                        )
                    )
                }
            }
            10 -> {
                // Kinds 10 and 11 report a load failure with code 1 to the listener. A null
                // listener is skipped, and a RemoteException is logged, not thrown.
                val listener: AdLoadListener? = (payload as FailingAdLoader).request.listener
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1)
                    } catch (e: RemoteException) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e)
                    }
                }
            }
            11 -> {
                // Same as kind 10, except that the listener is read from the manager itself rather
                // than from a request.
                val listener: AdLoadListener? = (payload as FailingAdManager).listener
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1)
                    } catch (e: RemoteException) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e)
                    }
                }
            }
            12 -> {
                // Kind 12 completes the callback with an empty list; a null callback is skipped,
                // and a RemoteException is only logged.
                val callback: a9? = (payload as EmptySignalsRequest).callback
                if (callback != null) {
                    try {
                        callback.n2(Collections.emptyList())
                    } catch (e: RemoteException) {
                        AdLog.warn("Could not notify onComplete event.", e)
                    }
                }
            }
            13 -> {
                // Kind 13 is the only branch whose cast accepts null, so a null payload does
                // nothing.
                val listener = payload as Ob?
                if (listener != null) {
                    try {
                        listener.v(1)
                    } catch (e: RemoteException) {
                        AdLog.error("#007 Could not call remote method.", e)
                    }
                }
            }
            14 -> {
                // Kind 14 is a timeout guard: a wake lock still held when this runs is
                // force-released and logged as an error.
                val wakeLock = payload as WakeLockHolder
                synchronized(wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e(
                            "WakeLock",
                            "${wakeLock.tag} ** IS FORCE-RELEASED ON TIMEOUT **"
                        )
                        // The whole check-and-release sequence runs under wakeLock.lock; the
                        // second release path runs only if forceRelease() left the lock held.
                        wakeLock.forceRelease()
                        if (wakeLock.isHeld()) {
                            wakeLock.count = 1
                            wakeLock.release()
                        }
                    }
                }
            }
            15 -> {
                // Kind 15 calls onCanceled while holding the completion's lock; a null listener is
                // skipped.
                val completion = payload as OnCanceledCompletion
                synchronized(completion.lock) {
                    (completion.listener as CanceledListener?)?.onCanceled()
                }
            }
            // Kind 16 asks the refresher to refresh.
            16 -> (payload as AdRefresher).refresh()
            17 -> {
                // Kind 17 clears the view's pending flag.
                val view = payload as PendingView
                view.pending = false
                view.pending = false
            }
            18 -> {
                // Kind 18 performs the work item on whatever thread runs this.
                Thread.currentThread()
                (payload as WorkItem).perform()
            }
            // Kind 19 delegates to startContentFetching().
            19 -> startContentFetching()
            20 -> {
                // Kind 20 rebuilds the panel menu. Updates on a MenuModel are suspended while the
                // menu is cleared and filled again, and resumed in finally even if a callback
                // throws.
                val actionBar = payload as androidx.appcompat.app.M_2
                val callback: A_2 = actionBar.b
                val menu: Menu = actionBar.q()
                // The as? cast yields null for other menu types, which are rebuilt without
                // suspending updates.
                val menuModel: MenuModel? = menu as? MenuModel
                if (menuModel != null) {
                    menuModel.suspendUpdates()
                }
                try {
                    menu.clear()
                    // If either callback returns false, the menu is left empty; onPreparePanel is
                    // not called when onCreatePanelMenu returns false.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null as View?, menu)) {
                        menu.clear()
                    }
                } finally {
                    if (menuModel != null) {
                        menuModel.resumeUpdates()
                    }
                }
            }
            21 -> {
                // Kind 21 clears J before drawableStateChanged(), so the refresh sees it as null.
                val widget = payload as u0_2
                widget.J = null
                widget.drawableStateChanged()
            }
            22 -> {
                // Kind 22 shows the soft keyboard for the search text only while D is set, then
                // clears D so a repeated run does nothing.
                val searchText = payload as SearchView.SearchAutoComplete
                if (searchText.D) {
                    (searchText.context.getSystemService("input_method") as InputMethodManager).showSoftInput(
                        searchText,
                        0
                    )
                    searchText.D = false
                }
            }
            23 -> {
                // Kind 23 calls v() on the toolbar.
                val toolbar = payload as Toolbar
                toolbar.v()
            }
            24 -> {
                // Kind 24 is one frame of list scrolling. While M is set, it scrolls by a delta
                // taken from elapsed time and posts itself for the next frame; once the run is
                // over or k() is false, it clears M and stops.
                val helper = payload as androidx.core.widget.g
                if (helper.M) {
                    // First-frame setup: f starts at now, so elapsed time for the first delta is
                    // measured from this moment.
                    if (helper.K_3) {
                        helper.K_3 = false
                        val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                        helper.y.e = currentAnimationTimeMillis
                        helper.y.f = currentAnimationTimeMillis
                        helper.y.g_2 = -1L
                        helper.y.h = 0.5f
                    }
                    // Goes on unless g_2 is positive and more than i ms have passed since it. With
                    // g_2 at -1 that test never stops the scroll, so only k() can.
                    if (!(helper.y.g_2 > 0 && AnimationUtils.currentAnimationTimeMillis() > helper.y.g_2 + helper.y.i) && helper.k()) {
                        val view: View = helper.A
                        // While L is set, one synthetic ACTION_CANCEL event (action 3) is sent to
                        // the view, then L is cleared and the event recycled.
                        if (helper.L) {
                            helper.L = false
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0f, 0f, 0)

                            view.onTouchEvent(obtain)
                            obtain.recycle()
                        }
                        if (helper.y.f == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis()
                        val value = helper.y.a(currentAnimationTimeMillis2)
                        val elapsed = currentAnimationTimeMillis2 - helper.y.f
                        helper.y.f = currentAnimationTimeMillis2
                        // delta = elapsed × (4v − 4v²) × d, where v = y.a(now). The factor is 0 at
                        // v = 0 or 1 and peaks at 1 for v = 0.5; for example, elapsed 16, v 0.5
                        // and d 10 give 16 × 1 × 10 = 160, truncated toward zero.
                        val delta =
                            (elapsed * (value * 4.0f + -4.0f * value * value) * helper.y.d).toInt()
                        helper.O.scrollListBy(delta)
                        // Posts this same runnable again, so scrolling goes on frame by frame
                        // until the else branch clears M.
                        view.postOnAnimation(this)
                    } else {
                        helper.M = false
                    }
                }
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val liveData = payload as androidx.lifecycle.A_2<Any?>
                // Kind 25 takes the pending value f and resets it to the sentinel k in one block
                // under lock a, then passes the taken value to h() outside the lock.
                val pendingValue = synchronized(liveData.a) {
                    val obj = liveData.f
                    liveData.f = androidx.lifecycle.A_2.k
                    obj
                }
                liveData.h(pendingValue)
            }
            26 -> {
                // Kinds 26 and 28 each forward a single call to their payload.
                val preference = payload as androidx.preference.c_2
                preference.l()
            }
            27 -> {
                val fragment = payload as androidx.preference.o_2
                // Kind 27 reports the fragment's view group A as an available focusable view,
                // passing the group as both parent and view.
                val group: ViewGroup = fragment.A
                group.focusableViewAvailable(group)
            }
            28 -> {
                val preference = payload as androidx.preference.r_2
                preference.e()
            }
            else -> {
                // Default branch for every other kind. When a callback is attached it fades the
                // activity's overlay out over 300 ms, and it always resets the seconds view.
                val overlay = payload as YTOverlay
                val callback = overlay.callback
                if (callback != null) {
                    val app: PlayerActivity = callback.activity as PlayerActivity
                    // AnimatorCallback, built with the callback and argument 5, receives this fade
                    // animation's listener events.
                    app.YTOverlay.animate().alpha(0.0f).setDuration(300L).setListener(
                        AnimatorCallback(
                            callback, 5
                        )
                    )
                }
                val secondsView = overlay.findViewById<View>(R.id.seconds_view) as SecondView
                // 4 is View.INVISIBLE, so the view keeps its layout space; the counter is reset to
                // 0 and its animation stopped whether or not a callback was present.
                secondsView.setVisibility(4)
                secondsView.setSeconds(0)
                secondsView.stopAnimation()
            }
        }
    }
}
