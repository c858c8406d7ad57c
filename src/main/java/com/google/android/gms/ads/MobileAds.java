/*
 * Exposes the ad SDK's public static entry points, each of which fetches one shared manager
 * through N0_2.e() and forwards the call to it. Most methods lock manager.g, then either create
 * manager.h through c(context) or require it via Preconditions.checkState, so initialize() must
 * run before those calls or they throw IllegalStateException. Remote failures are caught, logged
 * through f_2 and turned into a default return value instead of being rethrown. startPreload
 * instead validates its whole list up front, then sends all requests in one call under a separate
 * lock, manager.b.
 */
package com.google.android.gms.ads;

import X2.G0_2;
import X2.J0_2;
import X2.L0_2;
import X2.N0_2;
import X2.S;
import X2.a1;
import X2.s_2;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsSession;

import b3.f_2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.client.zzft;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;
import com.google.android.gms.ads.preload.PreloadCallback;
import com.google.android.gms.ads.preload.PreloadConfiguration;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.L9;
import com.google.android.gms.internal.ads.N6;
import com.google.android.gms.internal.ads.R6;
import com.google.android.gms.internal.ads.Xa;
import com.google.android.gms.internal.ads.oc;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Holds only static members; the private constructor keeps it from being instantiated.
 */
public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {
    }

    /**
     * Calls manager.c(context) before using manager.h, so it works whether or not initialize() has
     * run. A RemoteException is only logged, so the caller gets no signal of failure.
     */
    public static void disableMediationAdapterInitialization(Context context) {
        N0_2 manager = N0_2.e();
        // manager.c(context) runs under the lock before manager.h is used. Unlike the calls
        // guarded by Preconditions.checkState, this path does not fail before initialize().
        synchronized (manager.g) {
            manager.c(context);
            try {
                manager.h.zzi();
            } catch (RemoteException e) {
                f_2.f("Unable to disable mediation adapter initialization.");
            }
        }
    }

    /**
     * Delegates to the manager's d() and adds no locking or state check of its own.
     */
    public static InitializationStatus getInitializationStatus() {
        return N0_2.e().d();
    }

    /**
     * Throws IllegalStateException if manager.h was never set. A null reply and a RemoteException
     * both become the empty string, so callers cannot tell them apart.
     */
    private static String getInternalVersion() {
        N0_2 manager = N0_2.e();
        synchronized (manager.g) {
            Preconditions.checkState(manager.h != null, "MobileAds.initialize() must be called prior to getting version string.");
            try {
                String version = manager.h.zzf();
                return version == null ? "" : version;
            } catch (RemoteException e) {
                f_2.g("Unable to get internal version.", e);
                return "";
            }
        }
    }

    /**
     * Returns whatever manager.i holds, which setRequestConfiguration replaces. The read takes no
     * lock.
     */
    public static RequestConfiguration getRequestConfiguration() {
        return N0_2.e().i;
    }

    /**
     * Splits the fixed version string on dots: "23.5.0" gives three parts and VersionInfo(23, 5,
     * 0). Any other part count, or a part that is not a number, yields VersionInfo(0, 0, 0).
     */
    public static VersionInfo getVersion() {
        N0_2.e();
        String[] split = TextUtils.split("23.5.0", "\\.");
        if (split.length == 3) {
            try {
                return new VersionInfo(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
            } catch (NumberFormatException e) {
                // Fall back to the zero version below.
            }
        }
        return new VersionInfo(0, 0, 0);
    }

    /**
     * Same as the two-argument overload with a null listener; both go through the manager's
     * g(context, listener).
     */
    public static void initialize(Context context) {
        N0_2.e().g(context, null);
    }

    /**
     * Like disableMediationAdapterInitialization, this calls manager.c(context) first instead of
     * requiring initialize().
     */
    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        N0_2 manager = N0_2.e();
        synchronized (manager.g) {
            manager.c(context);
            try {
                manager.h.z0(new L0_2(0));
            } catch (RemoteException e) {
                f_2.f("Unable to open the ad inspector.");
                if (listener != null) {
                    listener.a();
                }
            }
        }
    }

    /**
     * Throws IllegalStateException when manager.h is unset. The context reaches manager.h wrapped
     * through ObjectWrapper.
     */
    public static void openDebugMenu(Context context, String adUnitId) {
        N0_2 manager = N0_2.e();
        synchronized (manager.g) {
            Preconditions.checkState(manager.h != null, "MobileAds.initialize() must be called prior to opening debug menu.");
            try {
                manager.h.Y3(ObjectWrapper.wrap(context), adUnitId);
            } catch (RemoteException e) {
                f_2.g("Unable to open debug menu.", e);
            }
        }
    }

    public static boolean putPublisherFirstPartyIdEnabled(boolean enabled) {
        N0_2 manager = N0_2.e();
        synchronized (manager.g) {
            boolean success = false;
            Preconditions.checkState(manager.h != null, "MobileAds.initialize() must be called prior to enable/disable the publisher first-party ID.");
            try {
                manager.h.O(enabled);
                success = true;
            } catch (RemoteException e) {
                f_2.g("Unable to " + (enabled ? "enable" : "disable") + " the publisher first-party ID.", e);
            }
            return success;
        }
    }

    /**
     * Returns null in two cases: when Xa.p yields no generator, and when t3 throws RemoteException
     * or IllegalArgumentException. Callers must handle a null session.
     */
    public static CustomTabsSession registerCustomTabsSession(Context context, CustomTabsClient client, String origin, CustomTabsCallback callback) {
        N0_2.e();
        // Throws if the caller is not on the main UI thread, before any other work.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        oc generator = Xa.p(context);
        CustomTabsSession session = null;
        if (generator == null) {
            f_2.f("Internal error, query info generator is null.");
        } else {
            try {
                session = ObjectWrapper.unwrap(generator.t3(ObjectWrapper.wrap(context), ObjectWrapper.wrap(client), origin, ObjectWrapper.wrap(callback)));
            } catch (RemoteException | IllegalArgumentException e) {
                f_2.g("Unable to register custom tabs session. Error: ", e);
            }
        }
        return session;
    }

    /**
     * Dereferences manager.h with no null check and no c(context) call, so it relies on an earlier
     * call having set manager.h. The class name is sent as its canonical name.
     */
    public static void registerRtbAdapter(Class<? extends RtbAdapter> cls) {
        N0_2 manager = N0_2.e();
        synchronized (manager.g) {
            try {
                manager.h.P0(cls.getCanonicalName());
            } catch (RemoteException e) {
                f_2.g("Unable to register RtbAdapter", e);
            }
        }
    }

    /**
     * Must be called on the main thread. A null WebView is logged and ignored rather than thrown,
     * and the generator is looked up from the WebView's own context.
     */
    public static void registerWebView(WebView webView) {
        N0_2.e();
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        if (webView == null) {
            f_2.f("The webview to be registered cannot be null.");
        } else {
            oc generator = Xa.p(webView.getContext());
            if (generator == null) {
                f_2.f("Internal error, query info generator is null.");
            } else {
                try {
                    generator.j0(ObjectWrapper.wrap(webView));
                } catch (RemoteException e) {
                    f_2.g("", e);
                }
            }
        }
    }

    /**
     * Fails with IllegalStateException before initialize(). A RemoteException is only logged.
     */
    public static void setAppMuted(boolean muted) {
        N0_2 manager = N0_2.e();
        synchronized (manager.g) {
            Preconditions.checkState(manager.h != null, "MobileAds.initialize() must be called prior to setting app muted state.");
            try {
                manager.h.I4(muted);
            } catch (RemoteException e) {
                f_2.g("Unable to set app mute state.", e);
            }
        }
    }

    /**
     * The range check runs before the lock, so a bad value throws IllegalArgumentException even
     * before initialize().
     */
    public static void setAppVolume(float volume) {
        N0_2 manager = N0_2.e();
        boolean validVolume = false;
        // Accepts 0 and 1 inclusive. NaN fails because NaN <= 1.0f is false; for example, -0.1 and
        // 1.5 are rejected.
        if (!(volume < 0.0f) && volume <= 1.0f) {
            validVolume = true;
        }
        Preconditions.checkArgument(validVolume, "The app volume must be a value between 0 and 1 inclusive.");
        synchronized (manager.g) {
            Preconditions.checkState(manager.h != null, "MobileAds.initialize() must be called prior to setting the app volume.");
            try {
                manager.h.r0(volume);
            } catch (RemoteException e) {
                f_2.g("Unable to set app volume.", e);
            }
        }
    }

    /**
     * Same pattern as setAppMuted: state check under manager.g, then a forwarded string, with
     * RemoteException only logged.
     */
    private static void setPlugin(String plugin) {
        N0_2 manager = N0_2.e();
        synchronized (manager.g) {
            Preconditions.checkState(manager.h != null, "MobileAds.initialize() must be called prior to setting the plugin.");
            try {
                manager.h.w0(plugin);
            } catch (RemoteException e) {
                f_2.g("Unable to set plugin.", e);
            }
        }
    }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        N0_2 manager = N0_2.e();
        // Null is rejected before the lock. Otherwise the new configuration replaces manager.i
        // even if initialize() has not run yet; once the client exists, it gets it too.
        Preconditions.checkArgument(requestConfiguration != null, "Null passed to setRequestConfiguration.");
        synchronized (manager.g) {
            manager.i = requestConfiguration;
            if (manager.h != null) {
                try {
                    manager.h.setRequestConfiguration(requestConfiguration);
                } catch (RemoteException e) {
                    f_2.g("Unable to set request configuration.", e);
                }
            }
        }
    }

    /**
     * Validates the whole list first and joins every problem into one message. Any error makes
     * checkArgument throw, so nothing is sent and preloadCallback is not called. A null list
     * throws NullPointerException in the first loop. An empty list passes and still sends an empty
     * request list.
     */
    public static void startPreload(Context context, List<PreloadConfiguration> list, PreloadCallback preloadCallback) {
        N0_2 manager = N0_2.e();
        Status status;
        // Holds messages in a HashSet, so repeated problems appear once and the joined message has
        // no fixed order.
        HashSet errors = new HashSet();
        HashMap keyCounts = new HashMap<>();
        for (PreloadConfiguration config : list) {
            StringBuilder keyBuilder = new StringBuilder();
            keyBuilder.append(config.b);
            keyBuilder.append("#");
            keyBuilder.append(config.a);
            String key = keyBuilder.toString();
            // Keys are format + "#" + ad unit id. Two INTERSTITIAL configs with the same id give
            // one key with count 2, which triggers the duplicate error below.
            keyCounts.put(key, Integer.valueOf(((Integer) keyCounts.getOrDefault(key, 0)).intValue() + 1));
        }
        Iterator countIterator = keyCounts.entrySet().iterator();
        while (countIterator.hasNext()) {
            // Stops at the first count above 1, so the duplicate message is added at most once.
            if (((Integer) ((Map.Entry) countIterator.next()).getValue()).intValue() > 1) {
                errors.add("Preload configurations include duplicated ad unit IDs and ad format combinations");
                break;
            }
        }
        HashMap formatCounts = new HashMap();
        for (PreloadConfiguration config : list) {
            AdFormat adFormat = config.b;
            // Formats missing from N0_2.j are reported and then skipped, so they are neither
            // counted nor checked for buffer size.
            if (!N0_2.j.contains(adFormat)) {
                errors.add("PreloadConfiguration ad format is not supported:".concat(String.valueOf(config.b)));
            } else {
                formatCounts.compute(adFormat, new G0_2());
                int bufferSize = config.d;
                if (bufferSize > 15) {
                    errors.add("Preload configurations' buffer size exceeds the maximum limit 15 for " + adFormat.name());
                } else if (bufferSize < 0) {
                    errors.add("Preload configurations' buffer size less than 0 for " + adFormat.name());
                }
            }
        }
        AdFormat appOpenFormat = AdFormat.APP_OPEN_AD;
        N6 appOpenFlag = R6.A4;
        s_2 flags = s_2.d;
        // Per-format maximum config counts come from flags, and only the app-open, interstitial
        // and rewarded formats get one.
        Integer appOpenLimit = (Integer) flags.c.a(appOpenFlag);
        AdFormat interstitialFormat = AdFormat.INTERSTITIAL;
        N6 interstitialFlag = R6.y4;
        Integer interstitialLimit = (Integer) flags.c.a(interstitialFlag);
        AdFormat rewardedFormat = AdFormat.REWARDED;
        N6 rewardedFlag = R6.z4;
        Integer rewardedLimit = (Integer) flags.c.a(rewardedFlag);
        Map.Entry[] limitEntries = {new AbstractMap.SimpleEntry(appOpenFormat, appOpenLimit), new AbstractMap.SimpleEntry(interstitialFormat, interstitialLimit), new AbstractMap.SimpleEntry(rewardedFormat, rewardedLimit)};
        HashMap limits = new HashMap(3);
        for (int i = 0; i < 3; i++) {
            Map.Entry entry = limitEntries[i];
            Object key = entry.getKey();
            Objects.requireNonNull(key);
            Object value = entry.getValue();
            Objects.requireNonNull(value);
            // The three keys are distinct enum constants, so the duplicate-key branch does not
            // fire. A null flag value throws NullPointerException at the requireNonNull checks
            // just above.
            if (limits.put(key, value) != null) {
                throw new IllegalArgumentException("duplicate key: " + entry.getKey());
            }
        }
        Map unmodifiableLimits = Collections.unmodifiableMap(limits);
        for (Map.Entry entry : (Set<Map.Entry>) formatCounts.entrySet()) {
            AdFormat adFormat = (AdFormat) entry.getKey();
            int count = ((Integer) entry.getValue()).intValue();
            // Any supported format outside the three limited ones defaults to a limit of 0. For
            // example, one config of such a format gives count 1 > 0, which reports "maximum limit
            // 0".
            Integer limit = (Integer) unmodifiableLimits.getOrDefault(adFormat, 0);
            if (count > limit.intValue()) {
                String name = adFormat.name();
                errors.add("Preload configurations' size exceeds the maximum limit " + limit + " for " + name);
            }
        }
        if (errors.isEmpty()) {
            status = Status.RESULT_SUCCESS;
        } else {
            StringBuilder messageBuilder = new StringBuilder();
            Iterator errorIterator = errors.iterator();
            while (errorIterator.hasNext()) {
                messageBuilder.append((String) errorIterator.next());
                // Places ", " only between messages, not after the last.
                if (errorIterator.hasNext()) {
                    messageBuilder.append(", ");
                }
            }
            String message = messageBuilder.toString();
            f_2.f(message);
            status = new Status(CommonStatusCodes.ERROR, message);
        }
        String statusMessage = status.getStatusMessage();
        String checkMessage = statusMessage != null ? statusMessage : "";
        // RESULT_SUCCESS has code 0, while CommonStatusCodes.ERROR is positive. So any collected
        // error makes this throw IllegalArgumentException carrying the joined message.
        Preconditions.checkArgument(status.getStatusCode() <= 0, checkMessage);
        R6.a(context);
        synchronized (manager.b) {
            // manager.c is created once, under manager.b, and reused by later startPreload calls.
            if (manager.c == null) {
                manager.c = (S) new X2.l_2(X2.r_2.f.b, context, new L9()).d(context, false);
            }
            ArrayList requests = new ArrayList();
            for (PreloadConfiguration config : list) {
                zzm request = a1.a(context, config.c.a);
                // Sets is_sdk_preload to true in request.A for every config.
                request.A.putBoolean("is_sdk_preload", true);
                int bufferSize = config.d;
                // Reached only for a buffer size of 0, since negatives were rejected above.
                // Ordinals 1, 2 and 5 take their default from a flag; any other ordinal uses 1.
                if (bufferSize <= 0) {
                    int ordinal = config.b.ordinal();
                    bufferSize = ordinal != 1 ? ordinal != 2 ? ordinal != 5 ? 1 : ((Integer) s_2.d.c.a(R6.B)).intValue() : ((Integer) s_2.d.c.a(R6.D)).intValue() : ((Integer) s_2.d.c.a(R6.C)).intValue();
                }
                int maxOrdinal = config.b.ordinal();
                int maxSize = maxOrdinal != 1 ? maxOrdinal != 2 ? maxOrdinal != 5 ? 1 : ((Integer) s_2.d.c.a(R6.y)).intValue() : ((Integer) s_2.d.c.a(R6.A)).intValue() : ((Integer) s_2.d.c.a(R6.z)).intValue();
                // Keeps the flag-based maximum within 1..15. For example, a flag of 20 gives 15
                // and a flag of 0 gives 1.
                int max = Math.max(Math.min(maxSize, 15), 1);
                int minOrdinal = config.b.ordinal();
                int minSize = minOrdinal != 1 ? minOrdinal != 2 ? minOrdinal != 5 ? 1 : ((Integer) s_2.d.c.a(R6.E)).intValue() : ((Integer) s_2.d.c.a(R6.G)).intValue() : ((Integer) s_2.d.c.a(R6.F)).intValue();
                // Caps the minimum at the maximum, so min <= max always holds for the clamp below.
                int min = Math.min(minSize, max);
                // Clamp the requested buffer size between the format's minimum and maximum.
                int size = Math.max(Math.min(bufferSize, max), min);
                // With buffer 10, max 4 and min 2, size is 4. With buffer 1, size is 2. Each
                // request carries the ad unit id, config.b.y, the built request and that size.
                requests.add(new zzft(config.a, config.b.y, request, size));
            }
            try {
                // All configs go out in one call, with the caller's callback. A RemoteException is
                // only logged, so the caller's callback may never hear about it.
                manager.c.q2(requests, new J0_2("com.google.android.gms.ads.internal.client.IAdPreloadCallback", preloadCallback));
            } catch (RemoteException e) {
                f_2.g("Unable to start preload.", e);
            }
        }
    }

    /**
     * Passes the listener straight to the manager's g. The one-argument overload sends null
     * instead.
     */
    public static void initialize(Context context, OnInitializationCompleteListener onInitializationCompleteListener) {
        N0_2.e().g(context, onInitializationCompleteListener);
    }
}
