/*
 * Handles a media-server processing event for an upload operation by logging it, marking the
 * pending story published when appropriate and reporting the publish session as finished. States
 * other than PROCESSED, READY and PARTIAL are only logged. A PARTIAL state with the gate check
 * enabled skips marking the story published but still reports a partial-success finish. The finish
 * data combines the event's mutation result, details and payload with the operation's target,
 * tracking, media and post parameters.
 */
package app.feed;

import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.composer.publish.common.CreateMutationResult;
import com.facebook.composer.publish.common.PublishSessionFinishData;
import com.facebook.composer.publish.errordetails.ErrorDetails;
import com.facebook.photos.upload.event.MediaServerProcessingEvent;
import com.facebook.photos.upload.operation.UploadOperation;
import javax.inject.Provider;

public final class MediaServerProcessingSubscriber extends EventSubscriber {
    @Override
    public final Class getEventClass() {
        return MediaServerProcessingEvent.class;
    }

    /**
     * Passes the bus and the subscription key provider to the base subscriber.
     */
    public MediaServerProcessingSubscriber(EventBus6 eventBus, Provider eventSubscriptionKey) {
        super(eventBus, eventSubscriptionKey);
    }

    @Override
    public final void handleEvent(Event event, Object obj) {
        MediaServerProcessingEvent mediaServerProcessingEvent = (MediaServerProcessingEvent) event;
        // Supplies the injector and logger for every lookup below.
        ActivityReceiverContext activityReceiverContext = (ActivityReceiverContext) obj;
        String operationName = ((MediaUploadEvent) mediaServerProcessingEvent).operation.operationId;
        Integer num = ((MediaUploadEvent) mediaServerProcessingEvent).state;

        // Any other state ends handling after a log line with its formatted name and sends no
        // finish report; a null state is logged as "null".
        if (num != ComponentTypes.PROCESSED && num != ComponentTypes.READY && num != ComponentTypes.PARTIAL) {
            ActivityLogger logger = ActivityReceiverContext.getLogger(activityReceiverContext);
            StringBuilder sb = new StringBuilder();
            sb.append("unhandled_MediaServerProcessingEvent_");
            sb.append(num != null ? ProcessingStateFormatter.format(num) : "null");
            logger.log(
                operationName,
                "MediaUploadActivityReceiver",
                sb.toString());
            return;
        }

        // For PARTIAL, the gate lookup decides between deferring and marking the story published;
        // for PROCESSED and READY the story is always marked published.
        if (num == ComponentTypes.PARTIAL
                && ((GatekeeperStore2) ServiceLocator2.getScoped(3, 41690, activityReceiverContext.injector)).isEnabled(285692634665846L)) {
            ActivityReceiverContext.getLogger(activityReceiverContext).log(
                operationName,
                "MediaUploadActivityReceiver",
                "defer_purge_pending_feed");
        } else {
            ActivityLogger logger = ActivityReceiverContext.getLogger(activityReceiverContext);
            StringBuilder sb = new StringBuilder();
            sb.append("handle_MediaServerProcessingEvent_");
            Integer num2 = ((MediaUploadEvent) mediaServerProcessingEvent).state;
            sb.append(num2 != null ? ProcessingStateFormatter.format(num2) : "null");
            sb.append("_on_publish_successful");
            logger.log(
                operationName,
                "MediaUploadActivityReceiver",
                sb.toString());

            ((PendingStoryStore) ServiceLocator2.getScoped(0, 25213, activityReceiverContext.injector)).markPublishSuccess(
                operationName);
        }

        // The finish report below is sent for every handled state, whichever branch ran above.
        PublishSessionNotifier publishSessionNotifier = (PublishSessionNotifier) ServiceLocator2.getShared(
            25208,
            activityReceiverContext.injector);
        PublishSessionFinishBuilder publishSessionFinishBuilder = new PublishSessionFinishBuilder();
        Integer state = ((MediaUploadEvent) mediaServerProcessingEvent).state;
        // PARTIAL maps to PARTIAL_SUCCESS, and PROCESSED or READY map to SUCCESS.
        publishSessionFinishBuilder = publishSessionFinishBuilder.setStatus(
            state == ComponentTypes.PARTIAL ?
                ComponentTypes.PARTIAL_SUCCESS :
                ComponentTypes.SUCCESS);

        // A partial result leaves the mutation result out of the finish data, though story info
        // below is still extracted from it.
        publishSessionFinishBuilder.mutationResult = state == ComponentTypes.PARTIAL ? null : mediaServerProcessingEvent.mutationResult;
        publishSessionFinishBuilder.details = mediaServerProcessingEvent.details;
        publishSessionFinishBuilder.payload = mediaServerProcessingEvent.payload;
        UploadOperation m = ((MediaUploadEvent) mediaServerProcessingEvent).operation;
        String mOpId = m.operationId;
        publishSessionFinishBuilder.setOperationId(mOpId);
        publishSessionFinishBuilder.targetInfo = m.targetInfo;
        PublishPostParams mPublishParams = m.publishPostParams;
        publishSessionFinishBuilder.postParams = PublishParamsMapper.map(mPublishParams);
        publishSessionFinishBuilder.trackingInfo = m.trackingInfo;
        ErrorDetailsBuilder errorDetailsBuilder = new ErrorDetailsBuilder();
        // A success report carries error details built with hasError false.
        errorDetailsBuilder.hasError = false;
        publishSessionFinishBuilder.errorDetails = new ErrorDetails(errorDetailsBuilder);
        publishSessionFinishBuilder.mediaInfo = m.getMediaInfo();
        // Null publish params give no life event attachment, though they are still passed to the
        // mapper above.
        publishSessionFinishBuilder.lifeEventAttachment = mPublishParams != null ? mPublishParams.lifeEventAttachment : null;
        publishSessionFinishBuilder.storyInfo = ActivityReceiverContext.extractStoryInfo(mediaServerProcessingEvent.mutationResult);
        CreateMutationResult createMutationResult = mediaServerProcessingEvent.mutationResult;
        // The identifier comes from the first payload only; a null result or an empty payload list
        // gives null.
        boolean hasPayload = createMutationResult != null && !createMutationResult.payloads.isEmpty();
        publishSessionFinishBuilder.payloadIdentifier =
            hasPayload ? ((CreateMutationPayload) createMutationResult.payloads.get(0)).getIdentifier() : null;

        publishSessionNotifier.onSessionFinished(
            new PublishSessionFinishData(publishSessionFinishBuilder)
        );
        // Processing completion is logged after the session is reported finished.
        UploadEventLogger.logProcessingFinished(
            (UploadEventLogger) ServiceLocator2.getScoped(1, 25188, activityReceiverContext.injector),
            ((MediaUploadEvent) mediaServerProcessingEvent).operation.operationId,
            mediaServerProcessingEvent.payload);
    }
}
