/*
 * Runs one of several background jobs chosen by taskType, reading its inputs from the untyped
 * target and arg1 to arg4 fields, each cast to the type its case expects. Case 0 fetches consent
 * info and stores the status in shared preferences. It then publishes the snapshot and queues the
 * result on an executor, posting failures to the manager's handler as an ErrorDispatchTask. Cases
 * 1 and 2 read conditional properties from the measurement service: case 1 wakes a thread waiting
 * on an AtomicReference, and case 2 delivers to a receiver. Case 3 builds a precache-cancel event
 * map, and any other type initializes a mediation adapter.
 */
package app.tasks3;

import app.dispatch.ConsentFailureListener;

import config.FetchConfig;
import errors.RemoteCallException;
import fetch.ConsentInfoFetcher;
import logging.AdsLogger;
import measurement.MeasurementService;
import measurement.MeasurementServiceClient;
import measurement.PropertyListConverter;
import params.ConsentParams;
import result.ConsentUpdateResult;
import tasks.ConsentResultTask;
import wrapper.WrappedObject;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.ads.Gk;
import com.google.android.gms.internal.ads.Hk;
import com.google.android.gms.internal.ads.Sp;
import com.google.android.gms.internal.ads.Zp;
import com.google.android.gms.internal.ads.qd;
import com.google.android.gms.internal.measurement.S1_2;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.measurement.internal.zzo;

import obrezo.livecricket.livescore.livesport.Main.MainActivity;
import obrezo.livecricket.livescore.livesport.Main.MainActivityAdsHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * What each field holds depends on taskType, so callers must pass objects of exactly the types the
 * matching case casts to, or run throws ClassCastException.
 */
public final class BackgroundTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Stores the arguments in the order given; only taskType selects the branch that run takes.
     */
    public BackgroundTask(Object target, Object arg1, Object arg2, Object arg3, Object arg4, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Fills the same fields as the other constructor but in a different order: the first parameter
     * becomes arg4, and target and arg1 are narrowed to Serializable and String.
     */
    public BackgroundTask(Object arg4, Serializable target, String arg1, Object arg2, Object arg3, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                MainActivity act = (MainActivity) arg1;
                ConsentParams params = (ConsentParams) arg2;
                MainActivityAdsHolder adsHolder = (MainActivityAdsHolder) arg3;
                ConsentFailureListener dispatcher = (ConsentFailureListener) arg4;

                ConsentManager manager = (ConsentManager) target;
                Handler handler = (Handler) manager.handler;
                ConsentStorage consentStorage = (ConsentStorage) manager.storage;

                try {
                    // Logs this device's hashed id before the request is built, so the line
                    // appears even when the fetch later fails.
                    Log.i("UserMessagingPlatform", "Use new ConsentDebugSettings.Builder().addTestDeviceHashedId(\"" + DebugSettingsHelper.getHashedDeviceId((Application) manager.application) + "\") to set this as a debug device.");
                    ConsentRequest request = manager.prepareRequest(((S1_2) manager.requestConverter).r(act, params));
                    FetchConfig requestData = (FetchConfig) manager.fetchConfig;
                    ConsentInfoFetcher fetcher = new ConsentInfoFetcher(requestData, request);
                    // The fetch runs synchronously on this background thread; a FormError thrown
                    // anywhere in this try skips every remaining storage step.
                    ConsentUpdateResult result = fetcher.fetch();
                    consentStorage.preferences.edit().putInt("consent_status", result.consentStatus).apply();
                    SharedPreferences.Editor editor = consentStorage.preferences.edit();
                    String requirement;
                    // Maps the numeric status to its stored name, so 3 becomes REQUIRED. Any other
                    // value throws a NullPointerException, which the RuntimeException handler
                    // turns into a FormError with code 1; the consent_status written just above
                    // stays stored.
                    switch (result.requirementStatus) {
                        case 1:
                            requirement = "UNKNOWN";
                            break;
                        case 2:
                            requirement = "NOT_REQUIRED";
                            break;
                        case 3:
                            requirement = "REQUIRED";
                            break;
                        default:
                            throw null;
                    }
                    editor.putString("privacy_options_requirement_status", requirement).apply();
                    ConsentSnapshot snapshot = (ConsentSnapshot) result.snapshot;
                    ((ConsentSnapshotHolder) manager.snapshotHolder).current.set(snapshot);
                    // The preferences and the shared snapshot are both updated before this task is
                    // queued on the manager's executor.
                    ConsentResultTask resultTask = new ConsentResultTask(manager, adsHolder, result, 3);
                    ExecutorHolder executorHolder = (ExecutorHolder) manager.executorHolder;
                    executorHolder.executor.execute(resultTask);
                    return;
                } catch (FormError formError) {
                    // Failures are posted through the handler, so the listener is called on that
                    // handler's thread rather than on this background thread.
                    handler.post(new ErrorDispatchTask(dispatcher, formError, 0));
                    return;
                } catch (RuntimeException runtimeException) {
                    // Any other runtime failure, including an unknown requirement status, becomes
                    // FormError code 1 with the full stack trace in its message.
                    FormError formError = new FormError(1, "Caught exception when trying to request consent info update: " + Log.getStackTraceString(runtimeException));
                    ErrorDispatchTask errorTask = new ErrorDispatchTask(dispatcher, formError, 1);
                    handler.post(errorTask);
                    return;
                }

            case 1: {
                AtomicReference reference = (AtomicReference) target;
                // Holding the reference's monitor is required for the notify in finally. Each path
                // that ends normally or with a RemoteException stores a list before the waiting
                // thread is woken.
                synchronized (reference) {
                    try {
                        MeasurementServiceClient client = (MeasurementServiceClient) arg4;
                        MeasurementService service = client.service;
                        if (service == null) {
                            // Without a connection the waiter still receives an empty list, and
                            // the finally block still wakes it.
                            client.getLogger().errors.log("(legacy) Failed to get conditional properties; not connected to service", null, (String) arg1, (String) arg2);
                            reference.set(Collections.emptyList());
                            return;
                        }
                        if (TextUtils.isEmpty(null)) {
                            reference.set(service.getConditionalProperties((String) arg1, (String) arg2, (zzo) arg3));
                        } else {
                            reference.set(service.getConditionalPropertiesForApp(null, (String) arg1, (String) arg2));
                        }
                        // Reached only after a successful service call, since both failure paths
                        // leave the try earlier.
                        client.onServiceCallDone();
                    } catch (RemoteException e) {
                        ((MeasurementServiceClient) arg4).getLogger().errors.log("(legacy) Failed to get conditional properties; remote exception", null, (String) arg1, e);
                        reference.set(Collections.emptyList());
                    } finally {
                        // Wake up the thread waiting for the result
                        reference.notify();
                    }
                }
                return;
            }

            case 2: {
                zzo appInfo = (zzo) arg2;
                String name = (String) arg1;
                String origin = (String) target;
                V_2 receiver = (V_2) arg3;
                MeasurementServiceClient client = (MeasurementServiceClient) arg4;
                ArrayList properties = new ArrayList<>();
                try {
                    MeasurementService service = client.service;
                    if (service != null) {
                        // On success the converted list is assigned before the return, so the
                        // finally block hands that list to the receiver.
                        properties = PropertyListConverter.convert(service.getConditionalProperties(origin, name, appInfo));
                        client.onServiceCallDone();
                        return;
                    }
                    // When not connected, this only logs and falls through, so the empty list
                    // created above is delivered.
                    client.getLogger().errors.log("Failed to get conditional properties; not connected to service", origin, name);
                } catch (RemoteException e) {
                    client.getLogger().errors.log("Failed to get conditional properties; remote exception", origin, name, e);
                    return;
                } finally {
                    // The receiver always gets a list, empty on failure
                    client.getUtils().deliver(receiver, properties);
                }
                return;
            }

            case 3:
                String src = (String) target;
                String source = (String) arg1;
                String type2 = (String) arg2;
                String message = (String) arg3;
                qd qdObj = (qd) arg4;

                // Builds the map passed to qd.h. The event and src keys are always present, while
                // cachedSrc and message are added only when non-empty.
                HashMap hashMap = new HashMap<>();
                hashMap.put("event", "precacheCanceled");
                hashMap.put("src", src);

                if (!TextUtils.isEmpty(source)) {
                    hashMap.put("cachedSrc", source);
                }

                String typeValue;
                // Groups the reason into a type: downloadTimeout gives type network with reason
                // downloadTimeout, and any reason not listed, including unknown ones, gives
                // internal. type2 must be non-null, because a switch on a null String throws
                // NullPointerException.
                switch (type2) {
                    case "expireFailed":
                    case "noCacheDir":
                        typeValue = "io";
                        break;
                    case "badUrl":
                    case "downloadTimeout":
                        typeValue = "network";
                        break;
                    case "externalAbort":
                    case "sizeExceeded":
                        typeValue = "policy";
                        break;
                    case "contentLengthMissing":
                    case "error":
                    case "inProgress":
                    case "interrupted":
                    case "noop":
                    case "playerFailed":
                    default:
                        typeValue = "internal";
                        break;
                }

                hashMap.put("type", typeValue);
                hashMap.put("reason", type2);

                if (!TextUtils.isEmpty(message)) {
                    hashMap.put("message", message);
                }

                qd.h(qdObj, hashMap);
                return;

            default:
                Hk hkSelf = (Hk) target;
                String str = (String) arg1;
                Gk initCallback = (Gk) arg2;
                Zp abstractAdapterCreator = (Zp) arg3;
                ArrayList flags = (ArrayList) arg4;

                try {
                    // For this adapter class name, W2 is skipped and only zzf is called on the
                    // callback.
                    if (Objects.equals(str, "com.google.ads.mediation.admob.AdMobAdapter")) {
                        initCallback.zzf();
                        return;
                    }

                    // Uses the Context from g.get(), falling back to f when that returns null.
                    Context context = (Context) hkSelf.g.get();
                    if (context == null) {
                        context = hkSelf.f;
                    }

                    try {
                        // Any Throwable from W2, RemoteException included, is wrapped in Sp, so it
                        // reaches the failure message below instead of the RemoteCallException
                        // handler.
                        abstractAdapterCreator.a.W2(new WrappedObject(context), initCallback, flags);
                        return;
                    } catch (Throwable t) {
                        throw new Sp(t);
                    }
                } catch (Sp errorVariable) {
                    try {
                        // Reports the failure to the callback with a message naming the adapter
                        // class; if that report itself fails remotely, the error is only logged.
                        initCallback.O4("Failed to initialize adapter. " + str + " does not implement the initialize() method.");
                        return;
                    } catch (RemoteException remoteException2) {
                        AdsLogger.logError("", remoteException2);
                        return;
                    }
                } catch (RemoteException remoteException1) {
                    // Only a RemoteException from zzf can reach here, since errors from W2 are
                    // already wrapped in Sp; it is rethrown unchecked and escapes run.
                    throw new RemoteCallException(remoteException1);
                }
        }
    }
}
