/*
 * Forwards one load error, with its load info, data, IOException and cancel flag, to a receiver
 * picked by taskType. Case 0 reads the window index and period id from a ScheduledEvent and calls
 * an EventConsumer. Every other value reads them from a Pair and calls an EventCollector reached
 * through an EventBridge.
 */
package app.dispatch;

import analytics.EventCollector;

import android.util.Pair;

import com.google.android.gms.internal.ads.UC;

import java.io.IOException;

import loading.LoadData;

import player.EventBridge;

/** Delivers a load error to the receiver chosen by {@code taskType}. */
public final class ErrorTask implements Runnable {
    public final int taskType;
    public final Object first;
    public final Object second;
    public final LoadInfo loadInfo;
    public final LoadData loadData;
    public final IOException error;
    /**
     * Passed through unchanged to the receiver's onLoadError.
     */
    public final boolean wasCanceled;

    public ErrorTask(Object first, Object second, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled, int taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 has its own case; any other taskType takes the EventBridge path.
        switch (this.taskType) {
            case 0:
                ScheduledEvent eventDispatcher = (ScheduledEvent) this.first;
                ((EventConsumer) this.second).onLoadError(eventDispatcher.windowIndex, (PeriodId) eventDispatcher.periodId, this.loadInfo, this.loadData, this.error, this.wasCanceled);
                return;
            default:
                EventCollector media3Session = (EventCollector) ((UC) ((EventBridge) this.first).owner).i;
                // The Pair's first element must be an Integer window index and its second a
                // PeriodId, or the casts throw.
                Pair periodIdAndExceptionPair = (Pair) this.second;
                media3Session.onLoadError((Integer) periodIdAndExceptionPair.first, (PeriodId) periodIdAndExceptionPair.second, this.loadInfo, this.loadData, this.error, this.wasCanceled);
                return;
        }
    }
}
