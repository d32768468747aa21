/*
 * Coordinates saved-video downloads by keeping SQLite state, in-memory tracking, notifications and
 * on-disk files in step. When the feature flag is on, the constructor queues work to resume
 * pending downloads and to clean up orphaned files, and it may register connectivity listeners.
 * scheduleDownload marks the row in progress, starts a transfer through VideoDownloadHandler,
 * records it in activeDownloads and may build a notification; any failure goes to
 * handleDownloadFailure, which marks the row aborted. setDownloadState writes the status in a
 * transaction, mirrors it into the helper's cached video map, then sends a message to the
 * DownloadCoordinator. deleteVideo stops a running job, removes the notification, files and row,
 * and then posts a status event.
 */
package com.facebook.video.downloadmanager;

import app.feed.LazyProvider2;
import app.feed.ProviderFactory;
import app.feed.ByteSizeFormatter;
import app.feed.ChannelConfig;
import app.feed.ClassNameRegistry;
import app.feed.ColorResolver3;
import app.feed.ColorUsage;
import app.feed.Constants;
import app.feed.ContextProvider2;
import app.feed.DownloadCallback;
import app.feed.DownloadCoordinator;
import app.feed.DownloadEntry;
import app.feed.DownloadException;
import app.feed.DownloadFailureListener;
import app.feed.DownloadJob;
import app.feed.DownloadManagerTimerTask;
import app.feed.DownloadOptionsEventHandler;
import app.feed.DownloadStartEventHandler;
import app.feed.DownloadManagerTask;
import app.feed.DownloadState3;
import app.feed.DownloadState4;
import app.feed.EventBus3;
import app.feed.EventBus6;
import app.feed.FutureCallbacks;
import app.feed.DirectExecutor;
import app.feed.GatekeeperStore;
import app.feed.GatekeeperStoreHolder;
import app.feed.GatekeeperStoreProvider;
import app.feed.InjectorContext;
import app.feed.ExecutorProvider;
import app.feed.InitGuard;
import app.feed.Logger2;
import app.feed.MillisClock;
import app.feed.NegativeFeedbackController2;
import app.feed.NotificationChannelsProvider;
import app.feed.NotificationHelper;
import app.feed.OrphanedFileCleanupRunnable;
import app.feed.PendingIntentFactory;
import app.feed.RemoveOfflineVideosRunnable;
import app.feed.ResumePendingDownloadsCallable;
import app.feed.SaveSavedVideoRunnable;
import app.feed.SavedVideo;
import app.feed.SavedVideoBuilder;
import app.feed.SavedVideoStoryRecord;
import app.feed.ServiceLocator2;
import app.feed.SetDownloadStatusCallable;
import app.feed.StoryHolder;
import app.feed.SubscriptionHandler;
import app.feed.SubscriptionManager2;
import app.feed.SystemClock2;
import app.feed.ActionTracker;
import app.feed.AnalyticsColumn;
import app.feed.AnalyticsQuery;
import app.feed.AnalyticsRecord;
import app.feed.BroadcastReceiverRegistration;
import app.feed.DownloadStatusEvent;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.graphql.enums.GraphQLCollectionCurationReferrerTag;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.lasso.R;
import com.facebook.video.downloadmanager.db.SavedVideoDbHelper;
import com.facebook.video.downloadmanager.db.SavedVideoDbSchemaPart;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DownloadManager {
    /**
     * Assigned by getInstance under the class lock; volatile so that getInstance's unlocked null
     * check sees a fully published manager.
     */
    public static volatile DownloadManager instance;
    /**
     * A pending retry is marked by this being non-null; scheduleRetry creates a new timer only
     * while it is null, so two retries can't be scheduled at once from here.
     */
    public Timer timer;
    /**
     * This listener and wifiListener are added to connectionMonitor only by the constructor, and
     * only when both feature checks there pass.
     */
    public final DownloadOptionsEventHandler connectivityListener = new DownloadOptionsEventHandler(this);
    public final DownloadStartEventHandler wifiListener = new DownloadStartEventHandler(this);
    /**
     * Shared by every transfer that startDownload begins.
     */
    public final DownloadCallback downloadCallback = new DownloadCallback(this);
    /**
     * Receives the throwable in handleDownloadFailure, but only the first time a video moves to
     * aborted.
     */
    public final ByteSizeFormatter errorReporter;
    public final NotificationHelper notificationHelper;
    public final SubscriptionHandler executor;
    public final SubscriptionManager2 networkPolicy;
    public final SavedVideoDbHelper dbHelper;
    public final VideoDownloadHandler downloadHandler;
    /**
     * Maps a video id to its DownloadEntry for running transfers. startDownload refuses an id
     * already present; deleteVideo and handleDownloadFailure remove entries.
     */
    public HashMap activeDownloads;
    public final DownloadCoordinator statusUpdater;
    public final NegativeFeedbackController2 config;
    public final MillisClock eventLogger;
    public OfflineVideoInfoFetcher offlineInfoFetcher;
    public final GatekeeperStoreHolder gatekeeperStore;
    public final FbNetworkManager networkManager;
    /**
     * Starts at the configured delay, is doubled by scheduleRetry and is reset to the configured
     * value by reinitialize.
     */
    public long retryDelayMs;
    public final LazyProvider2 jobScheduler;
    public final EventBus6 connectionMonitor;
    /**
     * Set only by the constructor, and only on the path where the gate check fails; it holds the
     * registration returned by scheduleRefresh.
     */
    public BroadcastReceiverRegistration refreshHandle;

    public final EventBus3 eventBus;

    /**
     * The timer fires DownloadManagerTimerTask once after the current delay. Example: with a
     * starting delay of 500000 ms, the first retry waits 500000, the delay becomes 1000000 and
     * then stops growing, because 1000000 is not below 900000.
     */
    public final synchronized void scheduleRetry() {
        // Skips the call when a retry is already pending or when networkPolicy reports that
        // retrying is not allowed now.
        if (this.timer == null && this.networkPolicy.canRetry()) {
            this.timer = new Timer();
            this.timer.schedule(new DownloadManagerTimerTask(this), this.retryDelayMs);
            // Doubles the retry delay until it reaches 15 minutes.
            if (this.retryDelayMs < 900000L) {
                this.retryDelayMs *= 2L;
            }
        }
    }

    /**
     * Restores the configured backoff, then queues the same resume task and delayed orphan cleanup
     * that the enabled constructor path queues.
     */
    public static void reinitialize(DownloadManager manager) {
        manager.retryDelayMs = manager.config.getRetryDelayMs();

        manager.executor.post(new ResumePendingDownloadsCallable(manager));
        manager.executor.postAfterDelay(new OrphanedFileCleanupRunnable(manager));
    }

    /**
     * Picks the stream from the byte counts. Example: downloadedBytes 40 of totalBytes 100 fetches
     * videoUrl into videoPath; 100 of 100 fetches audioUrl into audioPath. Both branches pass
     * downloadedBytes as the last argument.
     */
    public static void startDownload(DownloadManager manager, SavedVideo video) {
        DownloadJob job;
        synchronized (manager) {
            if (video.downloadedBytes != video.totalBytes) {
                job = manager.downloadHandler.download(video.videoUrl, video.videoId, new File(video.videoPath), manager.downloadCallback, video.downloadedBytes);
            } else {
                job = manager.downloadHandler.download(video.audioUrl, video.videoId, new File(video.audioPath), manager.downloadCallback, video.downloadedBytes);
            }
            // When the handler returns null, nothing is tracked and no failure listener is
            // attached.
            if (job != null) {
                DownloadEntry entry = new DownloadEntry(video.totalBytes, job);
                // A second start for an id that is already active throws IllegalArgumentException
                // here; inside scheduleDownload that exception is caught and routed to
                // handleDownloadFailure.
                Preconditions.checkArgument(!manager.activeDownloads.containsKey(video.videoId));
                manager.activeDownloads.put(video.videoId, entry);
                // DirectExecutor runs DownloadFailureListener on whichever thread completes the
                // job's future.
                FutureCallbacks.add(job.handle.getFuture(), new DownloadFailureListener(manager, video, job), DirectExecutor.INSTANCE);
            }
        }
    }

    /**
     * Holds the manager lock across the state write, the start and the notification setup. The row
     * is set to in progress before the transfer starts, so any exception in these steps is logged
     * and turned into an abort.
     */
    public static void scheduleDownload(DownloadManager manager, SavedVideo video) {
        synchronized (manager) {
            try {
                setDownloadState(manager, video.videoId, DownloadState3.DOWNLOAD_IN_PROGRESS);
                startDownload(manager, video);
                // A notification is prepared only when the config enables notifications.
                if (NegativeFeedbackController2.isNotificationEnabled(manager.config)) {
                    NotificationHelper notificationHelper = manager.notificationHelper;
                    String str = video.videoId;
                    int i;
                    // The notification helper's lock is taken inside the manager lock; deleteVideo
                    // nests the two locks in the same order.
                    synchronized (notificationHelper) {
                        SavedVideoDbHelper dbHelper = notificationHelper.dbHelper;
                        // Stays empty when there is no story record, when the story is null or
                        // when the lookup throws; an empty name skips the notification entirely.
                        String temp = "";
                        try {
                            SavedVideoStoryRecord record = dbHelper.getStoryRecord(str);
                            if (record != null) {
                                GraphQLStory story = record.getStory();
                                if (story != null) {
                                    // Uses the first actor's name; an empty actor list throws
                                    // inside this try, so it is only logged.
                                    temp = ((GraphQLActor) story.getActors().get(0)).getName();
                                }
                            }
                        } catch (Exception e) {
                            Logger2.error("com.facebook.video.downloadmanager.db.SavedVideoDbHelper", "exception in getting video owner name", e);
                        }

                        // A builder is made once per video id, because the notifications map
                        // doubles as the guard.
                        if (!TextUtils.isEmpty(temp) && !notificationHelper.notifications.containsKey(str)) {
                            SavedVideo storedVideo = notificationHelper.dbHelper.getVideo(str);
                            if (storedVideo != null) {
                                // Uses the audio title when the stored row is flagged as audio,
                                // and the video title otherwise or when the row is missing.
                                if (storedVideo.isAudio) {
                                    i = R.string.download_audio_notification_title;
                                } else {
                                    i = R.string.download_video_notification_title;
                                }
                            } else {
                                i = R.string.download_video_notification_title;
                            }
                            // The owner name is formatted into the chosen title string.
                            String string = notificationHelper.context.getString(i, temp);
                            ChannelConfig notificationBuilder = NotificationChannelsProvider.getChannelsHelper(notificationHelper.context);
                            notificationBuilder.contentIntent = PendingIntentFactory.create(notificationHelper.context, 0,
                                    notificationHelper.codeGenerator.getRequestCode(GraphQLCollectionCurationReferrerTag.VIDEO_DOWNLOAD_LOCAL_PUSH_NOTIF),
                                    134217728);
                            notificationBuilder.setSmallIcon(R.drawable.sysnotif_facebook);
                            notificationBuilder.setContentTitle(string);
                            notificationBuilder.color = ColorResolver3.resolve(notificationHelper.context, ColorUsage.BLUE_50_FIX_ME);
                            // deleteVideo later cancels the shown notification using the tag
                            // "VideoDownloadNotification_" plus this id, and only when this map
                            // has the id.
                            notificationHelper.notifications.put(str, notificationBuilder);
                        }

                    }
                }
            } catch (Exception e) {
                Logger2.error("com.facebook.video.downloadmanager.DownloadManager", "Failed to schedule download", e);
                // Aborts the row and drops any activeDownloads entry. Both calls happen while the
                // manager lock is still held.
                handleDownloadFailure(manager, video.videoId, e);
            }
        }
    }

    /**
     * Deletes each stored video one after another on the caller's thread, passing the same reason
     * to each delete; deleteVideo rethrows failures, such as a timed-out job stop, and that ends
     * the loop.
     */
    public final void deleteAllVideos(Integer num) {
        Iterator it = this.dbHelper.getVideoIds().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            deleteVideo(this, str, num);
        }
    }

    /**
     * The synchronized modifier covers only the hand-off; the callable runs later on the executor
     * with the id and the reason.
     */
    public final synchronized void deleteVideoInBackground(String str, Integer num) {
        SetDownloadStatusCallable task = new SetDownloadStatusCallable(this, str, num);
        this.executor.post(task);
    }

    public static void clearVideoRecord(DownloadManager manager, String videoId) {
        // The returned video is not used; only the state read in the next line feeds the event.
        manager.dbHelper.getVideo(videoId);
        // DownloadMutationHelper casts events of class 87 to DownloadStatusEvent and turns some of
        // these states into server mutations.
        manager.eventBus.post(new DownloadStatusEvent(videoId, manager.dbHelper.getVideoState(videoId)));
    }

    public static void saveVideo(DownloadManager manager, String videoId, GraphQLStory graphQLStory) {
        // The tracking string is the JSON of the wrapped story; DownloadMutationHelper later
        // deserializes it from this record when a download completes.
        SavedVideoStoryRecord savedVideoStoryRecord = new SavedVideoStoryRecord(videoId, graphQLStory.getStoryId(), graphQLStory, ActionTracker.toJson(StoryHolder.wrap(graphQLStory)).toString());
        // The record is written on the executor, so the caller doesn't wait for the database.
        manager.executor.execute(new SaveSavedVideoRunnable(manager, savedVideoStoryRecord));
    }

    public static void setDownloadState(DownloadManager manager, String videoId, DownloadState3 status) {
        // The previous state is read before the transaction, so the aborted case below can still
        // see whether the download had been in progress.
        DownloadState4 oldState = manager.dbHelper.getVideoState(videoId);
        SavedVideoDbHelper dbHelper = manager.dbHelper;
        SavedVideoDbHelper.ensureOpen(dbHelper);
        SQLiteDatabase database = dbHelper.get();
        database.beginTransaction();
        try {
            SavedVideo video = SavedVideoDbSchemaPart.findVideo(database, videoId);
            if (video == null) {
                throw new IllegalArgumentException(new StringBuilder().append("Unknown video id ").append(videoId).toString());
            }
            // When the status is unchanged, nothing is written and the transaction is not marked
            // successful, but the coordinator message below is still sent.
            if (video.status != status) {
                // On completion the tracking rows are removed before the status is updated.
                if (status == DownloadState3.DOWNLOAD_COMPLETED) {
                    AnalyticsQuery.removeTracking(database, videoId);
                }
                SavedVideo updatedVideo = SavedVideoDbSchemaPart.updateStatus(database, videoId, status, dbHelper.clock.now());
                // Only a move to completed or aborted stamps LAST_UPDATED on an existing analytics
                // row; a missing row is skipped.
                if (updatedVideo.status == DownloadState3.DOWNLOAD_COMPLETED || updatedVideo.status == DownloadState3.DOWNLOAD_ABORTED) {
                    long now = dbHelper.clock.now();
                    AnalyticsRecord record = AnalyticsQuery.findAnalytics(database, videoId);
                    if (record != null) {
                        ContentValues cv = new ContentValues();
                        cv.put(AnalyticsColumn.LAST_UPDATED.columnName, Long.valueOf(now));
                        database.update("saved_videos_analytics", cv, new StringBuilder().append(AnalyticsColumn.VIDEO_ID.columnName).append("= ?").toString(), new String[]{record.videoId});
                    }
                }
                synchronized (dbHelper) {
                    // The cached map must already hold the id; if it doesn't, the
                    // IllegalStateException skips setTransactionSuccessful, so the database writes
                    // roll back.
                    Preconditions.checkState(dbHelper.videos.containsKey(videoId));
                    SavedVideo old = (SavedVideo) dbHelper.videos.get(videoId);
                    AbstractMap map = dbHelper.videos;
                    // Copies the cached entry and replaces only its status, so the cache and the
                    // row agree on the status after the commit.
                    SavedVideoBuilder builder = SavedVideoBuilder.fromVideo(old);
                    builder.status = updatedVideo.status;
                    map.put(videoId, builder.build());
                }
                database.setTransactionSuccessful();
            }
        } catch (Exception e) {
            Logger2.error("com.facebook.video.downloadmanager.db.SavedVideoDbHelper", "Exception", e);
            // The exception is logged and rethrown after the finally block closes the transaction,
            // so callers see it and no coordinator message is sent.
            throw e;
        } finally {
            database.endTransaction();
        }
        DownloadCoordinator coordinator;
        Integer message;
        // The choice of message depends on the declaration order of DownloadState3; reordering its
        // constants changes the message that is sent. Other ordinals return without any
        // notification.
        switch (status.ordinal()) {
            case 0:
                coordinator = manager.statusUpdater;
                message = Constants.NOT_REQUESTED_MESSAGE;
                break;
            case 1:
                coordinator = manager.statusUpdater;
                message = Constants.IN_PROGRESS_MESSAGE;
                break;
            case 2:
                coordinator = manager.statusUpdater;
                message = Constants.COMPLETED_MESSAGE;
                break;
            case 3:
                // Example: a change from in progress to this ordinal sends
                // ABORTED_IN_PROGRESS_MESSAGE, and a change from any other state sends
                // ABORTED_MESSAGE.
                if (oldState.status == DownloadState3.DOWNLOAD_IN_PROGRESS) {
                    coordinator = manager.statusUpdater;
                    message = Constants.ABORTED_IN_PROGRESS_MESSAGE;
                    break;
                }
                coordinator = manager.statusUpdater;
                message = Constants.ABORTED_MESSAGE;
                break;
            default:
                return;
        }
        coordinator.updateStatus(videoId, message);
    }

    /**
     * An unknown id returns without doing anything. The running job is stopped in a first locked
     * phase, before any cleanup in the second phase.
     */
    public static void deleteVideo(DownloadManager manager, String videoId, Integer reason) {
        try {
            SavedVideo video = manager.dbHelper.getVideo(videoId);
            if (video == null) {
                return;
            }
            synchronized (manager) {
                // Removing the entry first means the id no longer counts as active, even if
                // stopping the job then fails.
                DownloadEntry entry = (DownloadEntry) manager.activeDownloads.remove(videoId);
                DownloadJob job;
                if (entry != null) {
                    job = entry.job;
                } else {
                    job = null;
                }
                if (job != null) {
                    // The job is stopped, then its future is cancelled with interruption, then the
                    // code waits up to 1000 ms for it to settle.
                    job.handle.stop();
                    job.handle.getFuture().cancel(true);
                    try {
                        job.handle.getFuture().get(1000L, TimeUnit.MILLISECONDS);
                    } catch (TimeoutException e) {
                        // A job that doesn't settle within the wait ends the delete before any
                        // notification, file or row is touched; the outer catch rethrows the
                        // timeout unchanged.
                        throw e;
                    } catch (CancellationException e) {
                    } catch (Exception e) {
                        Logger2.warn("com.facebook.video.downloadmanager.DownloadManager",
                                "Download already completed with an exception", e);
                    }
                }
            }
            synchronized (manager) {
                DownloadState3 status = video.status;
                // The last argument tells the coordinator whether the download was still active,
                // meaning any state other than not requested, completed or aborted.
                if (status != DownloadState3.DOWNLOAD_NOT_REQUESTED && status != DownloadState3.DOWNLOAD_COMPLETED && status != DownloadState3.DOWNLOAD_ABORTED) {
                    DownloadCoordinator.cancelDownload(manager.statusUpdater, video.videoId, reason, true);
                } else {
                    DownloadCoordinator.cancelDownload(manager.statusUpdater, video.videoId, reason, false);
                }
                NotificationHelper notificationHelper = manager.notificationHelper;
                String id = video.videoId;
                synchronized (notificationHelper) {
                    if (notificationHelper.notifications.containsKey(id)) {
                        notificationHelper.notificationManager.cancel(new StringBuilder("VideoDownloadNotification_").append(id).toString(), 0);
                    }
                }
                // A missing file is skipped. A failed delete is only logged, and removal of the
                // record still goes ahead.
                File videoFile = new File(video.videoPath);
                File audioFile = null;
                if (videoFile.exists() && !videoFile.delete()) {
                    Logger2.warnf("com.facebook.video.downloadmanager.DownloadManager", "Failed to delete the video file %s",
                            video.videoPath);
                }
                // The audio file is considered only when the video has an audio URL.
                if (video.audioUrl != null) {
                    audioFile = new File(video.audioPath);
                }
                if (audioFile != null && audioFile.exists() && !audioFile.delete()) {
                    Logger2.warnf("com.facebook.video.downloadmanager.DownloadManager", "Failed to delete the audio file %s",
                            video.audioPath);
                }
                // A failed row delete is logged but not thrown, so the status event is still
                // posted.
                if (!manager.dbHelper.deleteVideo(video.videoId)) {
                    Logger2.errorf("com.facebook.video.downloadmanager.DownloadManager",
                            "Failed to delete the video record %s", video.videoId);
                }
            }
            // Runs after the lock is released and reports whatever state the helper now returns
            // for the id.
            clearVideoRecord(manager, videoId);
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, including the checked TimeoutException, without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every failure is reported to the coordinator, with a tag from the exception code when the
     * throwable is a DownloadException and a null tag otherwise. Example: a second failure for an
     * id that is already aborted still reaches reportError, but not errorReporter, and it doesn't
     * rewrite the state.
     */
    public static void handleDownloadFailure(DownloadManager manager, String videoId, Throwable th) {
        manager.activeDownloads.remove(videoId);
        String tag = null;

        DownloadCoordinator coordinator = manager.statusUpdater;
        if (th instanceof DownloadException) {
            tag = ((DownloadException) th).mExceptionCode.toString();
        }
        DownloadCoordinator.reportError(coordinator, videoId, th, tag, true);

        DownloadState4 oldState = manager.dbHelper.getVideoState(videoId);
        if (oldState.status != DownloadState3.DOWNLOAD_ABORTED) {
            manager.errorReporter.report(th);
            setDownloadState(manager, videoId, DownloadState3.DOWNLOAD_ABORTED);
        }
    }

    /**
     * Lazy double-checked singleton: the build runs under the class lock and only when
     * InitGuard.acquire returns a guard, which is always released in finally. The nested helper
     * singletons are created with the same pattern.
     */
    public static final DownloadManager getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                InitGuard guard = InitGuard.acquire(instance, injector);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();

                        ByteSizeFormatter errorReporter = ByteSizeFormatter.getInstance(applicationInjector);
                        if (NotificationHelper.instance == null) {
                            synchronized (NotificationHelper.class) {
                                InitGuard helperGuard = InitGuard.acquire(NotificationHelper.instance, applicationInjector);
                                if (helperGuard != null) {
                                    try {
                                        InjectorContext helperInjector = applicationInjector.getApplicationInjector();
                                        NotificationHelper.instance = new NotificationHelper(helperInjector,
                                                ContextProvider2.provide(helperInjector),
                                                EventBus3.getInstance(helperInjector));
                                    } finally {
                                        helperGuard.release();
                                    }
                                }
                            }
                        }
                        NotificationHelper notificationHelper = NotificationHelper.instance;
                        SubscriptionManager2 networkPolicy = SubscriptionManager2.getInstance(applicationInjector);
                        SavedVideoDbHelper dbHelper = SavedVideoDbHelper.getInstance(applicationInjector);
                        if (VideoDownloadHandler.instance == null) {
                            synchronized (VideoDownloadHandler.class) {
                                InitGuard handlerGuard = InitGuard.acquire(VideoDownloadHandler.instance, applicationInjector);
                                if (handlerGuard != null) {
                                    try {
                                        InjectorContext handlerInjector = applicationInjector.getApplicationInjector();
                                        VideoDownloadHandler.instance = new VideoDownloadHandler(FbHttpRequestProcessor.getInstance(handlerInjector));
                                    } finally {
                                        handlerGuard.release();
                                    }
                                }
                            }
                        }
                        VideoDownloadHandler downloadHandler = VideoDownloadHandler.instance;
                        EventBus3 eventBus = EventBus3.getInstance(applicationInjector);
                        SubscriptionHandler executor = ExecutorProvider.getExecutor(applicationInjector);
                        // The DownloadMutationHelper is created here but not passed to the
                        // manager; its constructor registers it on the event bus, and that is what
                        // subscribes it to download status events.
                        if (DownloadMutationHelper.instance == null) {
                            synchronized (DownloadMutationHelper.class) {
                                InitGuard mutationGuard = InitGuard.acquire(DownloadMutationHelper.instance, applicationInjector);
                                if (mutationGuard != null) {
                                    try {
                                        InjectorContext mutationInjector = applicationInjector.getApplicationInjector();
                                        DownloadMutationHelper.instance = new DownloadMutationHelper(mutationInjector,
                                                EventBus3.getInstance(mutationInjector));
                                    } finally {
                                        mutationGuard.release();
                                    }
                                }
                            }
                        }
                        DownloadCoordinator statusUpdater = DownloadCoordinator.getInstance(applicationInjector);
                        NegativeFeedbackController2 config = NegativeFeedbackController2.getInstance(applicationInjector);
                        LazyProvider2 repository = ProviderFactory.getLazy(17385, applicationInjector);
                        EventBus6 connectionMonitor = EventBus6.getInstance(applicationInjector);
                        // The system clock is stored in the eventLogger field.
                        MillisClock eventLogger = SystemClock2.DEFAULT;
                        if (OfflineVideoInfoFetcher.instance == null) {
                            synchronized (OfflineVideoInfoFetcher.class) {
                                InitGuard fetcherGuard = InitGuard.acquire(OfflineVideoInfoFetcher.instance, applicationInjector);
                                if (fetcherGuard != null) {
                                    try {
                                        InjectorContext fetcherInjector = applicationInjector.getApplicationInjector();
                                        OfflineVideoInfoFetcher.instance = new OfflineVideoInfoFetcher(fetcherInjector);
                                    } finally {
                                        fetcherGuard.release();
                                    }
                                }
                            }
                        }

                        // The constructor queues background work before this assignment; those
                        // tasks receive the manager directly instead of reading instance.
                        instance = new DownloadManager(
                                errorReporter, notificationHelper, networkPolicy, dbHelper,
                                downloadHandler, eventBus, executor,
                                statusUpdater, config, repository, connectionMonitor, eventLogger,
                                OfflineVideoInfoFetcher.instance,
                                GatekeeperStoreProvider.getStoreHolder(applicationInjector),
                                FbNetworkManager.getInstance(applicationInjector));
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * The work the constructor starts depends on the feature check. When the feature is off, the
     * only work queued is a delayed task that removes offline videos. When it is on, the
     * constructor queues resume and cleanup tasks and either registers this class name or
     * schedules a refresh, depending on a gate.
     */
    public DownloadManager(ByteSizeFormatter errorReporter, NotificationHelper notificationHelper, SubscriptionManager2 networkPolicy, SavedVideoDbHelper helper, VideoDownloadHandler handler, EventBus3 eventBus, SubscriptionHandler executor, DownloadCoordinator statusUpdater, NegativeFeedbackController2 config, LazyProvider2 jobScheduler, EventBus6 connectionMonitor, MillisClock eventLogger, OfflineVideoInfoFetcher fetcher, GatekeeperStoreHolder gatekeeper, FbNetworkManager manager) {
        this.errorReporter = errorReporter;
        this.notificationHelper = notificationHelper;
        this.executor = executor;
        this.networkPolicy = networkPolicy;
        this.eventBus = eventBus;
        this.dbHelper = helper;
        this.downloadHandler = handler;
        this.activeDownloads = new HashMap();
        this.statusUpdater = statusUpdater;
        this.config = config;
        this.eventLogger = eventLogger;
        this.offlineInfoFetcher = fetcher;
        this.gatekeeperStore = gatekeeper;
        this.networkManager = manager;
        this.retryDelayMs = config.getRetryDelayMs();
        if (NegativeFeedbackController2.isFeatureEnabled(this.config)) {
            this.executor.post(new ResumePendingDownloadsCallable(this));
            // When the gate passes, the class name is registered; otherwise it is unregistered and
            // a refresh is scheduled with DownloadManagerTask.
            if (((GatekeeperStore) ServiceLocator2.getService(1, 41690, this.config.context)).isGateEnabled(287260298844643L)) {
                if (this.refreshHandle != null) {
                    this.refreshHandle.unregister();
                }
                ClassNameRegistry.register(DownloadManager.class);
            } else {

                ClassNameRegistry.unregister(DownloadManager.class);
                this.refreshHandle = this.networkPolicy.scheduleRefresh(Constants.DEFAULT_JOB_ID, new DownloadManagerTask(this));
            }
            this.executor.postAfterDelay(new OrphanedFileCleanupRunnable(this));
        } else {
            this.executor.postAfterDelay(new RemoveOfflineVideosRunnable(this));
        }
        this.jobScheduler = jobScheduler;
        this.connectionMonitor = connectionMonitor;
        NegativeFeedbackController2 featureConfig = this.config;
        boolean enabled = NegativeFeedbackController2.isFeatureEnabled(featureConfig);
        // The second gate check also receives the notification-enabled flag; the listeners are
        // registered only when the feature is on and this check passes.
        if (enabled && ((GatekeeperStore) ServiceLocator2.getService(1, 41690, featureConfig.context)).isGateEnabled(286190850807063L, NegativeFeedbackController2.isNotificationEnabled(featureConfig))) {
            enabled = true;
        } else {
            enabled = false;
        }
        if (enabled) {
            // Both listeners are registered once, here; nothing in this class removes them.
            this.connectionMonitor.register(this.connectivityListener);
            this.connectionMonitor.register(this.wifiListener);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
