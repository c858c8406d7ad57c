/*
 * Each instance pairs an integer kind with one untyped value, and most members cast that value to
 * the single type they need, so a member only works on an instance built for its purpose;
 * otherwise the cast throws. The constructors choose the value: empty containers, a thread pool,
 * an executor, a consent map, a content wrapper or an XML parser factory. Some members switch on
 * kind as well (get, onAdLoaded, toString, createLifecycleCallback). Members cover unrelated jobs
 * that share no state beyond value: ID3 header scanning, manifest parsing, media metadata bundles,
 * WebView message bridging, ad caching, app set ID errors, and analytics sessions and consent.
 */
package app.support.adapter

import adcache.AdCache
import adloading.AdLoadListener
import adloading.AdRequestInfo
import adsession.AdSessionHolder
import adunits.AdUnit
import adviews.AdViewUnit

import analytics.AnalyticsRuntime
import analytics.AnalyticsService
import analytics.ConsentSource
import analytics.EventSink
import analytics.Purpose
import analytics.SessionManager

import api.ApiFailure

import app.dispatch2.DisplayWatcher

import app.tasks3.ApplicationComponent
import app.tasks3.ApplicationHolder
import app.tasks3.Checks
import app.tasks3.ComponentProvider
import app.tasks3.ConfiguredComponent
import app.tasks3.DelegateSource
import app.tasks3.Dependencies
import app.tasks3.TaggedExecutor

import appset.AppSetIdClient

import bytes.ByteReader

import callbacks.DeliveryCallback

import clocks.ClockVariant

import collectors.SafeEmissionCollector

import content.ContentInfoWrapper

import datasource.SourceInputStream

import extractors.PeekableInput

import holders.TaggedRunnable

import id3.FrameFilter
import id3.TagDecoder

import injection.InstanceProvider

import lambdas.SuspendBlock

import loading.LoadableParser

import network.NetRequest

import parsing.ParsingFailure

import reflection.BoundaryCasts

import responses.NetResponse

import results.TaskResults

import runnables.LogEventTask

import smooth.StreamingManifest
import smooth.StreamingMediaParser

import streams.EmissionCollector
import streams.EmissionSource

import tasks.PendingTask
import tasks.TaskContinuation
import tasks.TaskState

import threads.WorkerThreadFactory

import tracking.AdTracker

import transport.ContextFactory

import video.FrameReleaseHelper

import webmessaging.MessageData
import webmessaging.MessageListener

import android.app.ActivityManager
import android.app.Application
import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.text.TextUtils
import android.view.ContentInfo
import android.view.WindowManager
import android.webkit.WebView

import androidx.appcompat.widget.i0_2
import androidx.media3.common.Metadata

import com.google.android.gms.internal.ads.Tr
import com.google.android.gms.internal.ads.be
import com.google.android.gms.internal.measurement.S1_2

import java.io.EOFException
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.util.EnumMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Multi-purpose holder: [kind] selects what [value] holds and which members apply to it.
 */
class TaggedHolder : WebMessageListenerBoundaryInterface, DisplayWatcher, InstanceProvider,
	ContentInfoWrapper, LoadableParser, ProviderFactory, TaskContinuation, EmissionSource,
	ComponentProvider, AdLoadListener, EventSink, Tr, be, i0_2 {

	/**
	 * Read by get, onAdLoaded, toString and createLifecycleCallback to pick a branch, and by the
	 * single-int constructor to pick the initial value. Dedicated constructors fix it at 5, 16, 22
	 * and 24.
	 */
	@JvmField
	val kind: Int

	/**
	 * Null until assigned when built with the (Int, Boolean) constructor; any member that casts it
	 * with a non-null type fails until a caller sets it through this field.
	 */
	@JvmField
	var value: Any? = null

	/**
	 * The Boolean is ignored and value stays null, so the caller must fill value before using any
	 * member.
	 */
	constructor(kind: Int, unused: Boolean) {
		this.kind = kind
	}

	constructor(value: Any?, kind: Int) {
		this.kind = kind
		this.value = value
	}

	/**
	 * Copies into a fresh EnumMap, so later setConsentStatus and setConsentFromCode calls never
	 * write into the caller's map.
	 */
	constructor(consents: EnumMap<Purpose, ConsentSource>) {
		kind = 16
		val copy = EnumMap<Purpose, ConsentSource>(Purpose::class.java)
		value = copy
		copy.putAll(consents)
	}

	/**
	 * enqueueRequest later casts value to TaggedExecutor and submits delivery work to it.
	 */
	constructor(handler: Handler) {
		kind = 24
		value = TaggedExecutor(handler, 1)
	}

	/**
	 * Kinds 9, 14, 16, 23 and 28 start with an empty container; every other kind gets an
	 * XmlPullParserFactory, which parse needs. Kind 9 gives the 10-byte scratch that
	 * readId3Metadata fills with each tag header. A factory creation failure is rethrown
	 * unchecked.
	 */
	constructor(kind: Int) {
		this.kind = kind
		when (kind) {
			9 -> value = ByteReader(10)
			14 -> value = ConcurrentHashMap<Any, Any>()
			16 -> value = EnumMap<Purpose, ConsentSource>(Purpose::class.java)
			23 -> value = LinkedHashSet<Any>()
			28 -> value = Bundle()
			else -> try {
				value = XmlPullParserFactory.newInstance()
			} catch (e: XmlPullParserException) {
				throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
			}
		}
	}

	/**
	 * With zero core threads and a SynchronousQueue, each task goes straight to an idle thread or
	 * starts a new one (no upper limit in practice); idle threads end after 60 seconds.
	 */
	constructor(threadFactory: WorkerThreadFactory) {
		kind = 22
		value = ThreadPoolExecutor(
			0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS,
			SynchronousQueue<Runnable>(), threadFactory
		)
	}

	constructor(info: ContentInfo) {
		kind = 5
		value = info
	}

	/**
	 * Kind 5 accessors: getContentInfo returns null for a null value, while the other three throw
	 * on a null value.
	 */
	override fun getFlags2(): Int {
		return (value as ContentInfo).flags
	}

	override fun getClip2(): ClipData? {
		return (value as ContentInfo).clip
	}

	override fun getContentInfo(): ContentInfo? {
		return value as ContentInfo?
	}

	override fun getSource(): Int {
		return (value as ContentInfo).source
	}

	/**
	 * Like createWebView and getStatics, this needs value to be the provider factory boundary
	 * object.
	 */
	override fun listFeatures(): Array<String>? =
		(value as WebViewProviderFactoryBoundaryInterface).supportedFeatures

	/**
	 * Pushes the window manager's current default display into the helper; unregister has nothing
	 * to undo.
	 */
	override fun attachDisplay(helper: FrameReleaseHelper) {
		helper.onDefaultDisplayChanged((value as WindowManager).defaultDisplay)
	}

	override fun unregister() {}

	/**
	 * token is a start time in wall-clock milliseconds, so the logged duration is now minus token;
	 * a token taken 250 ms ago logs 250.
	 */
	override fun recordTiming(loggingContext: Int, token: Long) {
		(value as AdTracker).metrics.logTiming(
			loggingContext,
			System.currentTimeMillis() - token
		)
	}

	/**
	 * Same elapsed-time rule as recordTiming; the two middle outcome arguments are always null
	 * here.
	 */
	override fun recordEvent(
		event: Int,
		token: Long,
		errorMessage: String?,
	) {
		(value as AdTracker).metrics.logOutcome(
			event,
			System.currentTimeMillis() - token,
			null, null, errorMessage
		)
	}

	/**
	 * All four arguments are ignored; the only effect is calling U on the session's listener when
	 * one is set.
	 */
	override fun applyNightModeOverride(
		status: Int,
		firstValue: String?,
		secondValue: String?,
		enabled: Boolean,
	) {
		(value as AdSessionHolder).listener?.U()
	}

	/**
	 * finally releases the wrapper even when the block throws or the coroutine is cancelled.
	 */
	override suspend fun collect(collector: EmissionCollector) {
		val safeCollector = SafeEmissionCollector(collector, coroutineContext)
		try {
			(value as SuspendBlock).invoke(safeCollector)
		} finally {
			safeCollector.releaseIntercepted()
		}
	}

	override fun createWebView(webView: WebView?): WebViewProviderBoundaryInterface? {
		return BoundaryCasts.castTo(
			WebViewProviderBoundaryInterface::class.java,
			(value as WebViewProviderFactoryBoundaryInterface).createWebView(webView)
		) as WebViewProviderBoundaryInterface?
	}

	override fun getStatics(): StaticsBoundaryInterface? {
		return BoundaryCasts.castTo(
			StaticsBoundaryInterface::class.java,
			(value as WebViewProviderFactoryBoundaryInterface).statics
		) as StaticsBoundaryInterface?
	}

	/**
	 * Fixed answer that does not depend on value.
	 */
	override fun getSupportedFeatures(): Array<String> {
		return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
	}

	/**
	 * The returned spec holds the source's own parameters object together with a newly created
	 * RequestOptions.
	 */
	fun buildRequest(): RequestSpec {
		val parameters = (value as RequestSource).parameters()
		val options = RequestOptions()
		val request = RequestSpec()
		if (!parameters.isEmpty()) {
			throw IllegalArgumentException()
		}
		request.parameters = parameters
		request.options = options
		return request
	}

	/**
	 * Needs kind 9. Walks back-to-back ID3 tags by peeking only: each loop peeks a 10-byte header,
	 * checks the marker, skips the two version bytes and the flags byte, and reads the synchsafe
	 * body size s, making the full tag s + 10 bytes. Only the first tag is decoded; later ones are
	 * skipped. Example: bodies of 100 and 50 bytes give position 110 + 60 = 170.
	 */
	@Throws(IOException::class)
	fun readId3Metadata(
		input: PeekableInput,
		frameFilter: FrameFilter?,
	): Metadata? {
		val scratch = value as ByteReader
		var metadata: Metadata? = null
		var position = 0

		while (true) {
			try {
				// Fewer than 10 bytes left ends the scan rather than failing.
				input.peekFully(scratch.data, 0, 10, false)
			} catch (e: EOFException) {
				break
			}
			scratch.setPosition(0)
			// 0x494433 is the "ID3" tag marker
			if (scratch.readUnsignedInt24() != 4801587) {
				break
			}
			scratch.skipBytes(3)
			val s = scratch.readSynchsafeInt()
			val length = s + 10
			if (metadata == null) {
				val tagData = ByteArray(length)
				System.arraycopy(scratch.data, 0, tagData, 0, 10)
				// The header copy plus the s body bytes give the decoder the whole tag in one
				// array.
				input.peekFully(tagData, 10, s, false)
				metadata = TagDecoder(frameFilter).decode(tagData, length)
			} else {
				input.advancePeek(s, false)
			}
			position += length
		}

		// Rewinding first makes the final advance land exactly after all tags, leaving the peek
		// position there for the caller.
		input.peekBufferPosition = 0
		input.advancePeek(position, false)
		return metadata
	}

	/**
	 * The delivered flag is set under the request's lock before the work is queued. The runnable
	 * carries request, response and callback with tag 17, and needs value to be the kind-24
	 * executor.
	 */
	fun enqueueRequest(baseRequest: NetRequest, parser: NetResponse?, listener: DeliveryCallback?) {
		synchronized(baseRequest.lock) {
			baseRequest.responseDelivered = true
		}
		baseRequest.addMarker("post-response")
		(value as TaggedExecutor).execute(
			TaggedRunnable(
				baseRequest,
				parser,
				listener, 17
			)
		)
	}

	/**
	 * The task is returned unchanged on success, cancellation, a non-ApiFailure exception or any
	 * unlisted status code. For ApiFailure, codes 43001, 43002, 43003 and 17 return a new fetchId
	 * task from the client's AppSetIdClient; 43000 and 15 become failed tasks carrying a readable
	 * message, e.g. 15 gives the timeout text.
	 */
	override fun mapAppSetIdResult(task: PendingTask): Any? {
		val client = value as S1_2
		var result = task
		if (!task.isSuccessful() && !(task as TaskState).canceled) {
			val exception = task.getException()
			if (exception is ApiFailure) {
				val code = exception.status.statusCode
				if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
					if (code == 43000) {
						result = TaskResults.forFailure(
							Exception("Failed to get app set ID due to an internal error. Please try again later.")
						)
					} else if (code == 15) {
						result = TaskResults.forFailure(
							Exception("The operation to get app set ID timed out. Please try again later.")
						)
					}
				} else {
					result = (client.A as AppSetIdClient).fetchId()
				}
			}
		}
		return result
	}

	/**
	 * Kind 3 builds a new ContextFactory on every call from the Context inside a nested holder,
	 * with ClockVariant 25 and 24; any other kind returns value itself.
	 */
	override fun get(): Any? {
		when (kind) {
			3 -> {
				val context = (value as TaggedHolder).value as Context
				val first = ClockVariant(25)
				val second = ClockVariant(24)
				return ContextFactory(context, first, second)
			}

			else -> return value
		}
	}

	/**
	 * The put methods share one rule: a key listed in MediaMetadataCompat.A must map to the
	 * method's type code, or the call throws, while unlisted keys are always accepted. Example:
	 * putString with a key mapped to 0 throws. value must be the kind-28 Bundle.
	 */
	fun putBitmap(key: String?, bitmap: Bitmap?) {
		val keyTypes = MediaMetadataCompat.A
		// 2: bitmap-typed key
		if (keyTypes.containsKey(key) && (keyTypes.getOrDefault(key, null) as Int) != 2) {
			throw IllegalArgumentException("The $key key cannot be used to put a Bitmap")
		}
		(value as Bundle).putParcelable(key, bitmap)
	}

	fun putLong2(key: String?, number: Long) {
		val keyTypes = MediaMetadataCompat.A
		// 0: long-typed key
		if (keyTypes.containsKey(key) && (keyTypes.getOrDefault(key, null) as Int) != 0) {
			throw IllegalArgumentException("The $key key cannot be used to put a long")
		}
		(value as Bundle).putLong(key, number)
	}

	/**
	 * The converted rating is cached in compat.A and reused on later calls. A rated compat picks a
	 * c_2 factory by style; a style outside 1 to 6 leaves rating null, so the key is stored with
	 * null. An unrated one uses c_2.k(style).
	 */
	fun putRating(key: String?, compat: RatingCompat) {
		val keyTypes = MediaMetadataCompat.A
		val containsKey = keyTypes.containsKey(key)
		var rating: Any? = null
		// 3: rating-typed key
		if (containsKey && (keyTypes.getOrDefault(key, null) as Int) != 3) {
			throw IllegalArgumentException("The $key key cannot be used to put a Rating")
		}
		if (compat.A == null) {
			val rated = compat.c()
			val style = compat.y
			if (rated) {
				val ratingValue = compat.z
				when (style) {
					1 -> {
						compat.A = android.support.v4.media.c_2.g(if (style == 1) ratingValue == 1.0f else false)
						rating = compat.A
					}

					2 -> {
						compat.A = android.support.v4.media.c_2.j(if (style == 2) ratingValue == 1.0f else false)
						rating = compat.A
					}

					3, 4, 5 -> {
						compat.A = android.support.v4.media.c_2.i(style, compat.b())
						rating = compat.A
					}

					6 -> {
						compat.A = android.support.v4.media.c_2.h(if (style != 6 || !compat.c()) -1.0f else ratingValue)
						rating = compat.A
					}

					else -> {}
				}
			} else {
				compat.A = android.support.v4.media.c_2.k(style)
				rating = compat.A
			}
		} else {
			rating = compat.A
		}
		(value as Bundle).putParcelable(key, rating as Parcelable?)
	}

	fun putString(key: String?, text: String?) {
		val keyTypes = MediaMetadataCompat.A
		// 1: text-typed key
		if (keyTypes.containsKey(key) && (keyTypes.getOrDefault(key, null) as Int) != 1) {
			throw IllegalArgumentException("The $key key cannot be used to put a String")
		}
		(value as Bundle).putCharSequence(key, text)
	}

	/**
	 * Needs an XmlPullParserFactory value; a fresh parser is made per call, and the null encoding
	 * lets the parser detect it. Malformed XML is rethrown as a ParsingFailure.
	 */
	@Throws(IOException::class)
	override fun parse(uri: Uri, inputStream: SourceInputStream): Any? {
		try {
			val parser = (value as XmlPullParserFactory).newPullParser()
			parser.setInput(inputStream, null)
			return StreamingMediaParser(uri.toString()).parse(parser) as StreamingManifest?
		} catch (e: XmlPullParserException) {
			throw ParsingFailure.forMalformedManifest(null, e)
		}
	}

	fun putCharSequence2(sequence: CharSequence?, key: String?) {
		val keyTypes = MediaMetadataCompat.A
		// 1: text-typed key
		if (keyTypes.containsKey(key) && (keyTypes.getOrDefault(key, null) as Int) != 1) {
			throw IllegalArgumentException("The $key key cannot be used to put a CharSequence")
		}
		(value as Bundle).putCharSequence(key, sequence)
	}

	/**
	 * value is a TaggedRunnable whose third item is the cache and second is the request; the
	 * loaded unit replaces any earlier entry for the same placement ID. Kind 15 expects a view
	 * unit, all others a plain unit.
	 */
	override fun onAdLoaded() {
		when (kind) {
			15 -> {
				val pending = value as TaggedRunnable
				((pending.third as AdCache).loadedAds as ConcurrentHashMap<Any, Any>).put(
					(pending.second as AdRequestInfo).placementId,
					pending.first as AdViewUnit
				)
			}

			else -> {
				val pending = value as TaggedRunnable
				((pending.third as AdCache).loadedAds as ConcurrentHashMap<Any, Any>).put(
					(pending.second as AdRequestInfo).placementId,
					pending.first as AdUnit
				)
			}
		}
	}

	/**
	 * Each raw port becomes a kind-6 TaggedWrapper. When payloads are supported, the payload type
	 * picks string or array-buffer data, and any other type yields null, so the listener is not
	 * called; otherwise the message's plain data is used. The reply proxy's peer comes from
	 * getOrCreatePeer with a PeerFactory.
	 */
	override fun onPostMessage(
		view: WebView?,
		message: InvocationHandler?,
		sourceOrigin: Uri?,
		isMainFrame: Boolean,
		replyProxy: InvocationHandler?,
	) {
		val messageBoundary = BoundaryCasts.castTo(
			WebMessageBoundaryInterface::class.java,
			message
		) as WebMessageBoundaryInterface
		val ports = messageBoundary.ports
		val wrappedPorts = arrayOfNulls<TaggedWrapper>(ports.size)
		for (i in ports.indices) {
			val port = ports[i]
			val wrapper = TaggedWrapper(6, false)
			wrapper.wrapped = BoundaryCasts.castTo(
				WebMessagePortBoundaryInterface::class.java,
				port
			) as WebMessagePortBoundaryInterface
			wrappedPorts[i] = wrapper
		}
		val data: MessageData?
		if (WebkitFeature.MESSAGE_PAYLOADS.isSupported()) {
			val payload = BoundaryCasts.castTo(
				WebMessagePayloadBoundaryInterface::class.java,
				messageBoundary.messagePayload
			) as WebMessagePayloadBoundaryInterface
			val type = payload.type
			// 0: string payload, 1: array buffer payload
			data = if (type != 0) {
				if (type != 1) {
					null
				} else {
					MessageData(payload.asArrayBuffer, wrappedPorts)
				}
			} else {
				MessageData(payload.asString, wrappedPorts)
			}
		} else {
			data = MessageData(messageBoundary.data, wrappedPorts)
		}
		if (data != null) {
			val replyBoundary: IsomorphicObjectBoundaryInterface = BoundaryCasts.castTo(
				JsReplyProxyBoundaryInterface::class.java,
				replyProxy
			) as JsReplyProxyBoundaryInterface
			val peer = replyBoundary.getOrCreatePeer(PeerFactory(replyBoundary, 0)) as ReplyProxy
			(value as MessageListener).onMessage(view, data, sourceOrigin, isMainFrame, peer)
		}
	}

	/**
	 * Acts only when the session has expired at the current time: it marks a session pending, and
	 * starts one at once only if the process is in the foreground. Otherwise the pending flag
	 * stays set and startSessionIfNeeded will start it later.
	 */
	fun checkForegroundSession() {
		val manager = value as SessionManager
		manager.checkOnWorker()
		val prefs = manager.prefs()
		if (prefs.isSessionExpired(System.currentTimeMillis())) {
			manager.prefs().sessionPending.setValue(true)
			val info = ActivityManager.RunningAppProcessInfo()
			ActivityManager.getMyMemoryState(info)
			// 100: IMPORTANCE_FOREGROUND
			if (info.importance == 100) {
				manager.logger().verbose.log("Detected application was in foreground")
				startSession(System.currentTimeMillis())
			}
		}
	}

	/**
	 * Mapping: -30 TCF, -20 and 0 API, -10 MANIFEST, 30 INITIALIZATION, any other code UNSET (10
	 * gives UNSET). Needs the kind-16 map; a repeated purpose overwrites.
	 */
	fun setConsentFromCode(
		consentSource: Purpose,
		consentCode: Int,
	) {
		when (consentCode) {
			-30 -> ConsentSource.TCF
			-20 -> ConsentSource.API
			-10 -> ConsentSource.MANIFEST
			0 -> ConsentSource.API
			30 -> ConsentSource.INITIALIZATION
			else -> ConsentSource.UNSET
		}.also {
			(value as EnumMap<Purpose, ConsentSource>)[consentSource] = it
		}
	}

	fun setConsentStatus(
		purpose: Purpose,
		consentStatus: ConsentSource,
	) {
		(value as EnumMap<Purpose, ConsentSource>).put(purpose, consentStatus)
	}

	/**
	 * The expiry check uses the given time before lastActiveTime is overwritten. A session starts
	 * if it expired now or if an earlier call left the pending flag set.
	 */
	fun startSessionIfNeeded(isSilent: Boolean, time: Long) {
		val manager = value as SessionManager
		manager.checkOnWorker()
		manager.checkInitialized()
		if (manager.prefs().isSessionExpired(time)) {
			manager.prefs().sessionPending.setValue(true)
			(manager.host as AnalyticsRuntime).sessionTracker().onNewSession()
		}
		manager.prefs().lastActiveTime.setLong(time)
		if (manager.prefs().sessionPending.getValue()) {
			startSession(time)
		}
	}

	/**
	 * True only when no custom app ID is set and the log is loggable at level 3.
	 */
	fun isConsentReady(): Boolean {
		val runtime = value as AnalyticsRuntime
		if (TextUtils.isEmpty(runtime.customAppId)) {
			val log = runtime.log
			AnalyticsRuntime.ensureInitialized(log)
			if (log.isLoggable(3)) {
				return true
			}
		}
		return false
	}

	/**
	 * For kind 16 the string is "1" plus one code per purpose, and absent purposes count as UNSET.
	 */
	override fun toString(): String {
		when (kind) {
			5 -> return "ContentInfoCompat{" + (value as ContentInfo?) + "}"
			16 -> {
				// one source code per purpose, in declaration order
				val builder = StringBuilder("1")
				for (purpose in Purpose.values()) {
					var source = (value as EnumMap<*, *>)[purpose] as ConsentSource?
					if (source == null) {
						source = ConsentSource.UNSET
					}
					builder.append(source.code)
				}
				return builder.toString()
			}

			else -> return super.toString()
		}
	}

	/**
	 * Does nothing while the runtime is disabled. The session ID is time in whole seconds, e.g.
	 * 12_345_678 ms gives 12_345; it is set as the _sid property, stored, and sent with the _s
	 * event, and the pending flag is cleared. A stored referrer also sends _ssr. The logged start
	 * uses elapsedRealtime, not time.
	 */
	fun startSession(time: Long) {
		val manager = value as SessionManager
		manager.checkOnWorker()
		val runtime = manager.host as AnalyticsRuntime
		if (!runtime.isEnabled()) {
			return
		}
		manager.prefs().lastActiveTime.setLong(time)

		val startTime = SystemClock.elapsedRealtime()
		val log = manager.logger()
		log.verbose.logWithValue(startTime, "Session started, time")
		val absoluteStartTime = time / 1000L
		manager.events().setProperty(time, absoluteStartTime, "auto", "_sid")
		manager.prefs().currentSessionId.setLong(absoluteStartTime)
		manager.prefs().sessionPending.setValue(false)
		val sessionParams = Bundle()
		sessionParams.putLong("_sid", absoluteStartTime)
		manager.events().dispatchEvent("auto", "_s", sessionParams, time)
		val referrer = manager.prefs().storedReferrer.getString()
		if (!TextUtils.isEmpty(referrer)) {
			val referrerParams = Bundle()
			referrerParams.putString("_ffr", referrer)
			manager.events().dispatchEvent("auto", "_ssr", referrerParams, time)
		}
	}

	/**
	 * Kind 11 wraps the held Application; kind 12 checks the default dependencies, then pairs them
	 * with the settings value; any other kind delegates, and a null delegate throws
	 * IllegalStateException.
	 */
	override fun createLifecycleCallback(): Any? {
		when (kind) {
			11 -> {
				val application = (value as ApplicationHolder).application as Application
				return ApplicationComponent(application)
			}

			12 -> {
				val dependency = Dependencies.DEFAULT
				Checks.requirePresent(dependency)
				return ConfiguredComponent(value as SettingsWrapper, dependency)
			}

			else -> {
				val delegate = value as DelegateSource?
				if (delegate == null) {
					throw IllegalStateException()
				}
				return delegate.produce()
			}
		}
	}

	/**
	 * A non-empty app ID defers logging to the service scheduler through a LogEventTask that holds
	 * this instance. An empty one never posts: it logs an error when a runtime exists, and
	 * otherwise does nothing.
	 */
	override fun logEvent(
		appId: String?,
		eventName: String?,
		params: Bundle?,
	) {
		val empty = TextUtils.isEmpty(appId)
		val service = value as AnalyticsService
		if (empty) {
			val runtime = service.runtime
			if (runtime != null) {
				val log = runtime.log
				AnalyticsRuntime.ensureInitialized(log)
				log.error.logWithValue(eventName, "AppId not known when logging event")
				return
			}
		} else {
			service.scheduler().post(LogEventTask(this, appId, eventName, params))
		}
	}
}
