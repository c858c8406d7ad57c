/*
 * Delivers a load started, completed or canceled event to an EventConsumer. The window index and
 * period id come from the stored ScheduledEvent, and the load info and data from the task's own
 * fields.
 */
package app.dispatch;

import loading.LoadData;

/** Delivers one kind of load event, chosen by {@code taskType}, to an {@link EventConsumer}. */
public final class LoadTask implements Runnable {
    public final int taskType;
    public final ScheduledEvent event;
    /**
     * Typed Object, but the constructor only accepts an EventConsumer, so the casts in run() hold.
     */
    public final Object consumer;
    public final LoadInfo loadInfo;
    public final LoadData loadData;

    public LoadTask(ScheduledEvent scheduledEvent, EventConsumer eventConsumer, LoadInfo loadInfo, LoadData loadData, int taskType) {
        this.taskType = taskType;
        this.event = scheduledEvent;
        this.consumer = eventConsumer;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 reports onLoadStarted, 1 reports onLoadCompleted, and any other value reports
        // onLoadCanceled.
        switch (this.taskType) {
            case 0:
                ScheduledEvent eventDispatcher = this.event;
                ((EventConsumer) this.consumer).onLoadStarted(eventDispatcher.windowIndex, (PeriodId) eventDispatcher.periodId, this.loadInfo, this.loadData);
                return;
            case 1:
                ScheduledEvent eventDispatcher2 = this.event;
                ((EventConsumer) this.consumer).onLoadCompleted(eventDispatcher2.windowIndex, (PeriodId) eventDispatcher2.periodId, this.loadInfo, this.loadData);
                return;
            default:
                ScheduledEvent eventDispatcher3 = this.event;
                ((EventConsumer) this.consumer).onLoadCanceled(eventDispatcher3.windowIndex, (PeriodId) eventDispatcher3.periodId, this.loadInfo, this.loadData);
                return;
        }
    }
}
