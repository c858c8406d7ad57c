/*
 * Runs one deferred action chosen by taskType, using up to three untyped arguments whose meaning
 * differs per case. The constructor stores the arguments, and run() casts them to the types its
 * case expects. A wrong combination of taskType and argument types therefore fails with a
 * ClassCastException only when run() executes. Several cases forward straight to a static helper.
 * Others carry their own logic: completing one future from another, updating period-queue state,
 * and recording run history.
 */
package app.dispatch;

import analytics.EventCollector;

import android.os.Handler;
import android.util.Pair;
import android.webkit.ValueCallback;

import androidx.emoji2.text.g;
import androidx.emoji2.text.i_2;
import androidx.emoji2.text.k_2;
import androidx.emoji2.text.o_2;
import androidx.media3.session.P_2;
import androidx.media3.session.e0_2;
import androidx.media3.session.j0_2;
import androidx.media3.session.n0;
import androidx.media3.session.n_2;
import androidx.media3.session.v_2;

import collect.FrozenCollection;
import collect.FrozenList;
import collect.ListBuilder;

import com.google.android.gms.internal.ads.UC;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.c_2;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import concurrent.Cancellation;
import concurrent.ResultFuture;
import concurrent.SourceFuture;
import concurrent.TransformFunction;

import config.ParameterListener;

import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.FootballLeagueScoreAPI;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.LeagueDataModel.DatabaseHelperForLeagueModel;
import obrezo.livecricket.livescore.livesport.ServerAPIs.GetAllData.GetAllDataFetcher;

import drm.SessionEventListener;
import drm.SessionEventTarget;

import emoji.EmojiLoadCallback;
import emoji.config.EmojiConfigs;
import emoji.init.EmojiLoader;

import futures.FutureValues;

import history.HistoryManager;
import history.HistoryUpdater;
import history.RunHistory;
import history.RunInfo;
import history.RunRecord;
import history.RunTable;
import history.UpdateTypeHistory;

import loading.LoadData;

import media.PeriodInfo;
import media.PlayerState;

import player.AnalyticsForwarder;
import player.EventBridge;

import queue.PeriodQueueTracker;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

/** Runs one of several deferred actions, chosen by {@code taskType}, on up to three arguments. */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(): 0 through 14 each have their own case, and any other value,
     * negative ones included, falls to the default run-history branch.
     */
    public final int taskType;
    /**
     * Holds the receiver or primary object for most cases; it is cast to a different type in each
     * branch.
     */
    public final Object subject;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Note the argument order: the three payload objects come first and taskType comes last.
     */
    public DispatchTask(Object subject, Object firstArg, Object secondArg, int taskType) {
        this.taskType = taskType;
        this.subject = subject;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                // Passes the event's window index and period id, together with the load data, to
                // the consumer's onDataChanged.
                ScheduledEvent eventDispatcher = (ScheduledEvent) this.subject;
                ((EventConsumer) this.firstArg).onDataChanged(eventDispatcher.windowIndex, (PeriodId) eventDispatcher.periodId, (LoadData) this.secondArg);
                return;
            case 1:
                final EmojiLoader emojiCompatInitializer = (EmojiLoader) this.subject;
                final EmojiLoadCallback listener = (EmojiLoadCallback) this.firstArg;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.secondArg;
                emojiCompatInitializer.getClass();
                try {
                    // A null config is turned into an exception inside the try, so it reaches the
                    // same failure path as any other error.
                    g fontRequestEmojiCompatConfig = EmojiConfigs.create(emojiCompatInitializer.context);
                    if (fontRequestEmojiCompatConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    o_2 metadataLoader = (o_2) fontRequestEmojiCompatConfig.b;
                    // The executor is assigned while holding the lock on metadataLoader.B.
                    synchronized (metadataLoader.B) {
                        metadataLoader.D = threadPoolExecutor;
                    }
                    ((i_2) fontRequestEmojiCompatConfig.b).c(new k_2(listener, threadPoolExecutor));
                    return;
                } catch (Throwable error) {
                    listener.onFailed(error);
                    // The executor is shut down only on this failure path; on success it remains
                    // in use.
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 2:
                v_2 mediaController = (v_2) this.subject;
                // The command is applied only when mediaController.e() returns false; otherwise
                // the case does nothing.
                if (!mediaController.e()) {
                    j0_2 connection = mediaController.q;
                    P_2 command = (P_2) this.firstArg;
                    n_2 result = (n_2) this.secondArg;
                    // Calling getClass() throws NullPointerException if the command is null, so a
                    // null command fails here.
                    command.getClass();
                    e0_2.i(connection, result);
                }
                return;
            case 3:
                // Cases 3 through 7 each forward their three arguments unchanged to a static
                // helper.
                ConfigContainer configContainer = (ConfigContainer) this.secondArg;
                ConfigGetParameterHandler.a((ParameterListener) this.subject, (String) this.firstArg, configContainer);
                return;
            case 4:
                LoadOperationState.b((LoadOperationState) this.subject, (UnityAds.UnityAdsLoadError) this.firstArg, (String) this.secondArg);
                return;
            case 5:
                ShowOperationState.c((ShowOperationState) this.subject, (UnityAds.UnityAdsShowError) this.firstArg, (String) this.secondArg);
                return;
            case 6:
                SdkProperties.a((IUnityAdsInitializationListener) this.subject, (UnityAds.UnityAdsInitializationError) this.firstArg, (String) this.secondArg);
                return;
            case 7:
                WebView.a((WebView) this.subject, (String) this.firstArg, (ValueCallback) this.secondArg);
                return;
            case 8:
                // Completes output with the result of applying function to the value of input.
                SourceFuture input = (SourceFuture) this.subject;
                ResultFuture output = (ResultFuture) this.firstArg;
                TransformFunction function = (TransformFunction) this.secondArg;
                try {
                    // FutureValues.getDone takes the value out of input; the catch blocks below
                    // translate its failures onto output.
                    Object inputValue = FutureValues.getDone(input);
                    // The inner try keeps errors thrown by the function, including a
                    // CancellationException, from reaching the outer catches, so they become
                    // output exceptions and never cancel output.
                    try {
                        output.set(function.apply(inputValue));
                        return;
                    } catch (Throwable error) {
                        output.setException(error);
                        return;
                    }
                } catch (CancellationException cancellation) {
                    // A cancelled input cancels output with false as the argument, instead of
                    // recording an exception.
                    output.cancel(false);
                    return;
                } catch (ExecutionException failure) {
                    // The ExecutionException is unwrapped to its cause; if the cause is null, the
                    // wrapper itself is set on output.
                    Throwable cause = failure.getCause();
                    if (cause == null) {
                        cause = failure;
                    }
                    output.setException(cause);
                    return;
                } catch (RuntimeException | Error unchecked) {
                    output.setException(unchecked);
                    return;
                }
            case 9:
                ResultFuture future = (ResultFuture) this.subject;
                Runnable task = (Runnable) this.firstArg;
                n0 nextFuture = (n0) this.secondArg;
                try {
                    // If future already holds a Cancellation, neither the task nor setFuture runs.
                    if (!(future.value instanceof Cancellation)) {
                        task.run();
                        future.setFuture(nextFuture);
                    }
                    return;
                } catch (Throwable error) {
                    future.setException(error);
                    return;
                }
            case 10:
                FootballLeagueScoreAPI.fetchAndStore((FootballLeagueScoreAPI) this.subject, (DatabaseHelperForLeagueModel) this.firstArg, (FootballLeagueScoreAPI.Callback) this.secondArg);
                return;
            case 11:
                GetAllDataFetcher.runFetch((GetAllDataFetcher) this.subject, (Handler) this.firstArg, (GetAllDataFetcher.OnDataReceivedListener) this.secondArg);
                return;
            case 12:
                AnalyticsForwarder forward = (AnalyticsForwarder) this.subject;
                forward.getClass();
                // The builder's list is materialized first, and the tracker then works from that
                // built list.
                FrozenList tracksCopy = ((ListBuilder) this.firstArg).build();
                EventCollector media3Session = forward.collector;
                PlayerState player = media3Session.player;
                player.getClass();
                PeriodQueueTracker mediaMetadataProvider = media3Session.queueTracker;
                mediaMetadataProvider.getClass();
                // The tracker keeps a copy of the list, so later changes to the built list do not
                // affect it.
                mediaMetadataProvider.periods = FrozenCollection.copyOf(tracksCopy);
                // With an empty list, playingPeriod and readingPeriod keep their old values.
                if (!tracksCopy.isEmpty()) {
                    mediaMetadataProvider.playingPeriod = (PeriodId) tracksCopy.get(0);
                    PeriodId periodId = (PeriodId) this.secondArg;
                    // Throws NullPointerException if secondArg is null, and only when the list is
                    // non-empty.
                    periodId.getClass();
                    mediaMetadataProvider.readingPeriod = periodId;
                }
                // currentPeriod is derived from the player, the period list and playingPeriod only
                // when it is unset; an existing value is kept.
                if (((PeriodId) mediaMetadataProvider.currentPeriod) == null) {
                    mediaMetadataProvider.currentPeriod = PeriodQueueTracker.resolveCurrentPeriod(player, (FrozenCollection) mediaMetadataProvider.periods, (PeriodId) mediaMetadataProvider.playingPeriod, (PeriodInfo) mediaMetadataProvider.period);
                }
                // Runs after all the fields above are set, so update sees the new queue state.
                mediaMetadataProvider.update(player.getCurrentTimeline());
                return;
            case 13:
                // The Pair carries the window index as its first element and the period id as its
                // second, and these are forwarded with the exception to the collector's onError.
                EventCollector media3Session2 = (EventCollector) ((UC) ((EventBridge) this.subject).owner).i;
                Pair periodIdAndExceptionPair = (Pair) this.firstArg;
                media3Session2.onError((Integer) periodIdAndExceptionPair.first, (PeriodId) periodIdAndExceptionPair.second, (Exception) this.secondArg);
                return;
            case 14:
                SessionEventTarget historyInfo = (SessionEventTarget) this.subject;
                ((SessionEventListener) this.firstArg).onError(historyInfo.windowIndex, historyInfo.periodId, (Exception) this.secondArg);
                return;
            default:
                // Stores the update type on the history manager, records the run if it has info,
                // then commits.
                HistoryUpdater configContainerUpdateListener = (HistoryUpdater) this.subject;
                c_2 updateSource = configContainerUpdateListener.source;
                String updateType = (String) this.firstArg;
                HistoryManager historyManager = (HistoryManager) updateSource.z;
                historyManager.updateType = updateType;
                RunRecord record = (RunRecord) this.secondArg;
                RunInfo runInfo = record.getRunInfo();
                UpdateTypeHistory updateTypeHistory = historyManager.history;
                // A record without RunInfo leaves the table and the dirty flag untouched, but
                // commit() still runs.
                if (runInfo != null) {
                    RunHistory runHistory = updateTypeHistory.runHistory;
                    int taskNumber = record.getTaskNumber();
                    RunTable runTable = runHistory.runs;
                    Integer vnumber = Integer.valueOf(taskNumber);
                    // The entry is keyed by the record's task number, boxed to an Integer.
                    runTable.entries.put(vnumber, runInfo);
                    updateTypeHistory.dirty = true;
                }
                updateTypeHistory.commit();
                return;
        }
    }
}
