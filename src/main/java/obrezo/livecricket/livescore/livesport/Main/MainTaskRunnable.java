/*
 * A Runnable that holds one target object and an integer task code. On run it casts the target to
 * the type that code expects and calls into it, so each code must be paired with a target of the
 * matching type or the cast throws ClassCastException. Code 0 passes a MainActivity to the static
 * runPendingTask, code 13 recreates an activity, code 12 counts down a shared counter under a
 * lock, and any code outside 0 to 13 quits a HandlerThread.
 */
package obrezo.livecricket.livescore.livesport.Main;

import Q.f_2;

import Y3.p_2;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;

import obrezo.livecricket.livescore.livesport.Utilities.ExitDialog;

import java.lang.reflect.Method;

import o0.W;

import p0.e_2;

import q1.s_2;

import t0.h;

import y.g;

/** Runs one of several unrelated tasks on {@link #target}, chosen by {@link #taskType}. */
public final class MainTaskRunnable implements Runnable
{
    public final int taskType;
    public final Object target;

    public MainTaskRunnable(final Object target, final int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 13: {
                // Recreates the activity; below API 28 it first tries the reflective relaunch path.
                final Activity activity = (Activity)this.target;
                // Nothing happens for an activity that is already finishing.
                if (!activity.isFinishing()) {
                    final int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        // Reading the field makes sure the class is set up.
                        final Class<?> threadClass = y.h.a;
                        activity.recreate();
                        break;
                    }
                    final Class<?> threadClass = y.h.a;
                    final boolean isApi26or27 = sdkInt == 26 || sdkInt == 27;
                    final Method method = y.h.f;
                    // On API 26 or 27 the reflective path needs method f. When f is null there is
                    // nothing to invoke, so a plain recreate is used.
                    if (isApi26or27 && method == null) {
                        activity.recreate();
                        break;
                    }
                    // The reflective path runs only when e or d is set and both values read from
                    // the activity through c and b are non-null. Any other outcome, or any
                    // Throwable thrown on the way, reaches the plain recreate at the end.
                    if (y.h.e != null || y.h.d != null) {
                        try {
                            final Object handle = y.h.c.get(activity);
                            if (handle != null) {
                                final Object receiver = y.h.b.get(activity);
                                if (receiver != null) {
                                    final Application application = activity.getApplication();
                                    final g lifecycleCallbacks = new g(activity);
                                    // The callbacks are registered before either post, and the
                                    // post with code 18 sits in a finally block, so it is queued
                                    // even when invoke throws. The exception then reaches the
                                    // outer catch and the activity is recreated plainly.
                                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                    final Handler mainHandler = y.h.g;
                                    mainHandler.post(new p_2(lifecycleCallbacks, handle, 17, false));
                                    try {
                                        boolean invokeMethod;
                                        if (sdkInt == 26 || sdkInt == 27) {
                                            invokeMethod = true;
                                        }
                                        else {
                                            invokeMethod = false;
                                        }
                                        if (invokeMethod) {
                                            final Boolean falseFlag = false;
                                            method.invoke(receiver, handle, null, null, 0, false, null, null, falseFlag, falseFlag);
                                        }
                                        else {
                                            activity.recreate();
                                        }
                                    }
                                    finally {
                                        mainHandler.post(new p_2(application, lifecycleCallbacks, 18, false));
                                    }
                                    break;
                                }
                            }
                        }
                        catch (Throwable ignored) {
                            // Falls back to a plain recreate below.
                        }
                    }
                    activity.recreate();
                }
                break;
            }
            case 12: {
                final w0.e_2 countedLatch = (w0.e_2)this.target;
                // Reading and writing k both happen under the lock on a, so concurrent runs
                // decrement it one at a time. Once l is true, the counter is no longer touched.
                synchronized (countedLatch.a) {
                    if (!countedLatch.l) {
                        final long count = countedLatch.k - 1L;
                        countedLatch.k = count;
                        // Only the run that brings k exactly to zero calls a(). A later run that
                        // takes it below zero, say from 0 to -1, stores an IllegalStateException
                        // in m instead.
                        if (count <= 0L) {
                            if (count != 0L) {
                                final IllegalStateException exception = new IllegalStateException();
                                synchronized (countedLatch.a) {
                                    countedLatch.m = exception;
                                }
                            }
                            else {
                                countedLatch.a();
                            }
                        }
                    }
                }
                break;
            }
            case 11: {
                ((f.a_2)this.target).e();
                break;
            }
            case 10: {
                ((t0.c_2)this.target).d(null);
                break;
            }
            case 9: {
                final t0.e_2 resourceHandle = (t0.e_2)this.target;
                // Flag A makes this run once per handle. The first run calls d on z with y when z
                // is set, removes the handle from B.l, then sets A, so repeat runs do nothing.
                if (!resourceHandle.A) {
                    final h releasable = resourceHandle.z;
                    if (releasable != null) {
                        releasable.d(resourceHandle.y);
                    }
                    resourceHandle.B.l.remove(resourceHandle);
                    resourceHandle.A = true;
                }
                break;
            }
            case 8: {
                final G0.c_2 sheetController = (G0.c_2)this.target;
                // Field c is cleared before either branch. When neither the drag-helper check nor
                // the h equals 2 check holds, only that clearing happens.
                sheetController.c = false;
                final SideSheetBehavior sideSheetBehavior = (SideSheetBehavior)sheetController.e;
                final f_2 dragHelper = sideSheetBehavior.i;
                if (dragHelper != null && dragHelper.f()) {
                    sheetController.f(sheetController.b);
                }
                else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.r(sheetController.b);
                }
                break;
            }
            case 7: {
                ((s_2)this.target).p();
                break;
            }
            case 6: {
                ((q1.d_2)this.target).e(false);
                break;
            }
            case 5: {
                final e_2 sessionController = (e_2)this.target;
                sessionController.Y(sessionController.e(), 1028, new p0.d_2(12));
                sessionController.D.d();
                break;
            }
            case 4: {
                ((W)this.target).d();
                break;
            }
            case 3: {
                // Unlike the other cases, the target is not called on here. It is passed as an
                // argument to the static UnityAdsImplementation.a.
                UnityAdsImplementation.a((IUnityAdsTokenListener)this.target);
                break;
            }
            case 2: {
                ((CarouselLayoutManager)this.target).n0();
                break;
            }
            case 1: {
                ((ExitDialog)this.target).dismiss();
                break;
            }
            case 0: {
                MainActivity.runPendingTask((MainActivity)this.target);
                break;
            }
            // Any code not matched above, such as 14 or -1, lands here, so the target must then be
            // a HandlerThread.
            default: {
                ((HandlerThread)this.target).quit();
                break;
            }
        }
    }
}
