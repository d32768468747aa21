/*
 * Receives publish session lifecycle events and rebroadcasts each one as an intent, logs
 * analytics, and updates the pending story's progress tracker for progress and restart events.
 * Collaborators are looked up on each call through ServiceLocator2 from the scoped provider built
 * in the constructor, and the broadcast helper's own injector supplies the logger and intent sink.
 * Every handler binds the id on the helper before it logs and dispatches. Finish events are
 * suppressed entirely while the story is in its silent window, and in that case nothing is
 * broadcast.
 */
package app.feed;

import android.content.Intent;

import com.facebook.composer.publish.common.PendingStory;
import com.facebook.composer.publish.common.PublishSessionFinishData;
import com.facebook.composer.publish.common.PublishSessionProgressData;
import com.facebook.composer.publish.common.PublishSessionStartData;
import com.facebook.composer.publish.errordetails.ErrorDetails;

public final class PublishSessionEventReceiver extends PublishSessionEventListener {
    public ScopedProvider2 injector;

    public PublishSessionEventReceiver(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(4, injectorContext);
    }

    /**
     * Gives true only when the status equals STATUS_1, the error details are transient and not
     * permanent, flag bit 2 is set and the story manager reports the story id inside its silent
     * window. Null error details give false without asking the manager.
     */
    private boolean isInSilentWindow(PublishSessionFinishData publishSessionFinishData) {
        boolean inWindow = false;
        boolean statusMatches = publishSessionFinishData.statusCode == Constants.STATUS_1;
        ErrorDetails errorDetails = publishSessionFinishData.errorDetails;
        boolean isTransientError = errorDetails != null && errorDetails.isTransient
                && (errorDetails == null || !errorDetails.isPermanent);
        if (statusMatches && isTransientError && (publishSessionFinishData.getFlags() & 2) != 0) {
            inWindow = ((PublishStoryManager) ServiceLocator2.getService(2,
                    32771, this.injector)).isWithinSilentWindow(
                            publishSessionFinishData.storyId);
        }
        return inWindow;
    }

    @Override
    public final void onClientFinish(PublishSessionFinishData publishSessionFinishData) {
        String str = publishSessionFinishData.storyId;
        // When bit 2 is set and the story is in its silent window, the client finish is logged
        // with a detail and the method returns before any upload-complete broadcast.
        if ((publishSessionFinishData.getFlags() & 2) != 0 && isInSilentWindow(publishSessionFinishData)) {
            ((AnalyticsLogger8) ServiceLocator2.getService(3,
                    8790, this.injector))
                    .logEventWithDetail(str, "InternalPublisherEventReceiver",
                            "in silent window", "client finish");
            return;
        }
        PublishBroadcastHelper publishBroadcastHelper = (PublishBroadcastHelper) ServiceLocator2
                .getService(1, 26194, this.injector);
        PublishBroadcastHelper.bindRequestId(publishBroadcastHelper, str);
        ((AnalyticsLogger8) ServiceLocator2.getService(1,
                8790, publishBroadcastHelper.injector)).logEvent(str,
                        "PublisherSystemEventBroadcaster",
                        "broadcast_publish_complete_waiting_for_server");
        ((IntentSink) ServiceLocator2.getService(0,
                8411,
                publishBroadcastHelper.injector)).dispatchIntent(
                        PublishIntents.uploadCompleteIntent(
                                "com.facebook.publisher.broadcast.STREAM_PUBLISH_VIDEO_UPLOAD_COMPLETE",
                                publishSessionFinishData));
    }

    @Override
    public final void onServerFinish(PublishSessionFinishData publishSessionFinishData) {
        String codeName;
        String storyId = publishSessionFinishData.storyId;
        // Same suppression as onClientFinish: a story in its silent window gets only a log entry
        // and no completion broadcast.
        if ((publishSessionFinishData.getFlags() & 2) != 0 && isInSilentWindow(publishSessionFinishData)) {
            ((AnalyticsLogger8) ServiceLocator2.getService(3,
                    8790, this.injector)).logEventWithDetail(storyId,
                            "InternalPublisherEventReceiver", "in silent window", "server finish");
            return;
        }
        PublishBroadcastHelper publishBroadcastHelper = (PublishBroadcastHelper) ServiceLocator2
                .getService(1, 26194, this.injector);
        PublishBroadcastHelper.bindRequestId(publishBroadcastHelper, storyId);
        AnalyticsLogger8 analyticsLogger8 = (AnalyticsLogger8) ServiceLocator2
                .getService(1, 8790, publishBroadcastHelper.injector);
        String logStoryId = publishSessionFinishData.storyId;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("broadcast_publish_complete ");
        // The log message appends the readable name of the status code, or the text null when the
        // status is absent.
        Integer num = publishSessionFinishData.statusCode;
        if (num != null) {
            codeName = ResultCodeNames.getResultCodeName(num);
        } else {
            codeName = "null";
        }
        stringBuilder.append(codeName);
        analyticsLogger8.logEvent(logStoryId, "PublisherSystemEventBroadcaster", stringBuilder.toString());
        ((IntentSink) ServiceLocator2.getService(0, 8411,
                publishBroadcastHelper.injector)).dispatchIntent(PublishIntents.publishCompleteIntent(
                        "com.facebook.publisher.broadcast.STREAM_PUBLISH_COMPLETE",
                        publishSessionFinishData));
    }

    @Override
    public final void onProgress(PublishSessionProgressData publishSessionProgressData) {
        String str = publishSessionProgressData.storyId;
        // The tracker is updated when flag bit 2 is set or the gatekeeper check passes; the
        // progress broadcast below is sent in every case, even when the story is missing.
        if ((publishSessionProgressData.getFlags() & 2) != 0
                        || ((GatekeeperStore) ServiceLocator2.getService(0,
                                41690, this.injector)).isEnabled(
                                        285709814535045L)) {
            int i = publishSessionProgressData.progress;
            PublishStoryManager publishStoryManager = (PublishStoryManager) ServiceLocator2.getService(
                    2, 32771, this.injector);
            PendingStory story = ((PendingStoryStore) ServiceLocator2.getService(0,
                    25213, publishStoryManager.injector)).getStory(str);
            // A story missing from the store is only logged, and no tracker is touched.
            if (story != null) {
                // The first progress event starts the story's progress at the current time and
                // passes along whether the publish is retryable.
                if (!story.hasProgressStarted()) {
                    story.startProgress(
                            ((MillisClock) ServiceLocator2.getService(1,
                                    26049, publishStoryManager.injector)).now(),
                            story.getPublishParams().isRetryable());
                }
                long now = ((MillisClock) ServiceLocator2.getService(1, 26049,
                        publishStoryManager.injector)).now();
                // The tracker object is the lock, and onRestart locks the same object, so progress
                // and restart events for one story apply one at a time.
                synchronized (story.progressTracker) {
                    ProgressTracker progressTracker = story.progressTracker;
                    // Updates apply only while the tracker state equals STATUS_1; with stored
                    // progress 500, an incoming 300 records 500, and an incoming 1000 is capped to
                    // 990.
                    if (progressTracker.state == Constants.STATUS_1) {
                        // Progress never goes backwards and stays below completion.
                        progressTracker.update(now, Math.min(990, Math.max(story.progress, i)));
                    }
                }
            } else {
                ((AnalyticsLogger8) ServiceLocator2.getService(2,
                        8790, publishStoryManager.injector)).logEvent(
                                str, "PublisherDataCoordinator",
                                "not_update_progress_missing_pending_story");
            }
        }
        PublishBroadcastHelper publishBroadcastHelper = (PublishBroadcastHelper) ServiceLocator2
                .getService(1, 26194, this.injector);
        PublishBroadcastHelper.bindRequestId(publishBroadcastHelper, str);
        ((IntentSink) ServiceLocator2.getService(0, 8411,
                publishBroadcastHelper.injector)).dispatchIntent(PublishIntents.progressIntent(
                        "com.facebook.publisher.broadcast.STREAM_PUBLISH_PROGRESS",
                        publishSessionProgressData));
    }

    @Override
    public final void onRestart(PublishSessionStartData publishSessionStartData) {
        // Restart and start events find the story by requestId, whereas progress and finish events
        // use storyId.
        String str = publishSessionStartData.requestId;
        // Same gating as onProgress: flag bit 2 or the gatekeeper check.
        if ((publishSessionStartData.getFlags() & 2) != 0
                        || ((GatekeeperStore) ServiceLocator2.getService(0,
                                41690, this.injector)).isEnabled(
                                        285709814535045L)) {
            PublishStoryManager publishStoryManager = (PublishStoryManager) ServiceLocator2.getService(
                    2, 32771, this.injector);
            PendingStory story = ((PendingStoryStore) ServiceLocator2.getService(0,
                    25213, publishStoryManager.injector)).getStory(str);
            if (story != null) {
                long now = ((MillisClock) ServiceLocator2.getService(1, 26049,
                        publishStoryManager.injector)).now();
                int i;
                // Retryable stories resume from their current progress.
                if (story.getPublishParams().isRetryable()) {
                    i = story.progress;
                } else {
                    // A non-retryable story at 450 restarts at 800, and a retryable one at 450
                    // restarts at 450.
                    i = 800;
                }
                synchronized (story.progressTracker) {
                    ProgressTracker progressTracker = story.progressTracker;
                    // Reset comes before start, both under the tracker lock, so the restart begins
                    // from a reset tracker instead of continuing the old run.
                    progressTracker.reset();
                    progressTracker.start(now, i);
                }
            } else {
                ((AnalyticsLogger8) ServiceLocator2.getService(2,
                        8790, publishStoryManager.injector)).logEvent(
                                str, "PublisherDataCoordinator",
                                "not_restart_progress_missing_pending_story");
            }
        }
        PublishBroadcastHelper publishBroadcastHelper = (PublishBroadcastHelper) ServiceLocator2
                .getService(1, 26194, this.injector);
        PublishBroadcastHelper.bindRequestId(publishBroadcastHelper, str);
        ((AnalyticsLogger8) ServiceLocator2.getService(1, 8790,
                publishBroadcastHelper.injector)).logEvent(str, "PublisherSystemEventBroadcaster",
                        "broadcast_publish_restart");
        IntentSink intentSink = (IntentSink) ServiceLocator2.getService(0,
                8411, publishBroadcastHelper.injector);
        // Unlike the other handlers, this one builds the restart intent inline, with the request
        // id, the target id and the whole start data as extras.
        Intent intent = new Intent();
        intent.setAction("com.facebook.publisher.broadcast.STREAM_PUBLISH_RESTART");
        intent.putExtra("extra_request_id", str);
        intent.putExtra("extra_target_id", publishSessionStartData.targetId);
        intent.putExtra("extra_data", publishSessionStartData);
        intentSink.dispatchIntent(intent);
    }

    @Override
    public final void onStart(PublishSessionStartData publishSessionStartData) {
        // Start events only log and broadcast; no progress tracker is touched here.
        String str = publishSessionStartData.requestId;
        PublishBroadcastHelper publishBroadcastHelper = (PublishBroadcastHelper) ServiceLocator2
                .getService(1, 26194, this.injector);
        PublishBroadcastHelper.bindRequestId(publishBroadcastHelper, str);
        ((AnalyticsLogger8) ServiceLocator2.getService(1, 8790,
                publishBroadcastHelper.injector)).logEvent(str, "PublisherSystemEventBroadcaster",
                        "broadcast_publish_begin");
        ((IntentSink) ServiceLocator2.getService(0, 8411,
                publishBroadcastHelper.injector)).dispatchIntent(PublishIntents.startIntent(
                        "com.facebook.publisher.broadcast.STREAM_PUBLISH_START",
                        publishSessionStartData));
    }
}
