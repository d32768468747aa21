/*
 * Names the composer tagging and media upload events; OptimisticUploadTracker's track and logEvent
 * use a constant's eventName as the name of the analytics event they obtain and log.
 */
package app.feed;

/** The tagging events of a composer session and the media upload flow events that the upload tracker logs. */
public enum OptimisticEventType {
    TAG_CREATED("composer_tag_created"),
    TAG_DELETED("composer_tag_deleted"),
    MEDIA_POST_SUCCESS("media_post_success"),
    MEDIA_UPLOAD_APPLICATION_DID_ENTER_BACKGROUND("media_upload_application_did_enter_background"),
    MEDIA_UPLOAD_APPLICATION_WILL_ENTER_FOREGROUND("media_upload_application_will_enter_foreground"),
    MEDIA_UPLOAD_ATTEMPT_RETRY("media_upload_attempt_retry"),
    MEDIA_UPLOAD_DONE_OPTIMISTICALLY("media_upload_done_optimistically"),
    MEDIA_UPLOAD_ENQUEUED("media_upload_enqueued"),
    /**
     * logUploadEnqueued picks this constant when its optimistic flag is true and
     * MEDIA_UPLOAD_ENQUEUED otherwise.
     */
    OPTIMISTIC_MEDIA_UPLOAD_ENQUEUED("optimistic_media_upload_enqueued"),
    MEDIA_UPLOAD_FLOW_CANCEL("media_upload_flow_cancel"),
    MEDIA_UPLOAD_FLOW_FATAL("media_upload_flow_fatal"),
    MEDIA_UPLOAD_FLOW_GIVEUP("media_upload_flow_giveup"),
    MEDIA_UPLOAD_FLOW_REQUEST_CANCEL("media_upload_flow_request_cancel"),
    MEDIA_UPLOAD_FLOW_SUCCESS("media_upload_flow_success"),
    MEDIA_UPLOAD_RESTART_FAILURE("media_upload_restart_failure"),
    MEDIA_UPLOAD_RETRY_QUEUE_CHECK("media_upload_retry_queue_check"),
    MEDIA_UPLOAD_STORY_FETCH_FAILED("media_upload_story_fetch_failed"),
    MEDIA_UPLOAD_STORY_FETCH_SUCCESS("media_upload_story_fetch_success"),
    MEDIA_UPLOAD_STORY_FETCH_TIMEDOUT("media_upload_story_fetch_timedout"),
    /**
     * Optimistic counterparts of the cancel, fatal and request-cancel flow events; give-up and
     * success have none here.
     */
    OPTIMISTIC_MEDIA_UPLOAD_FLOW_CANCEL("optimistic_media_upload_flow_cancel"),
    OPTIMISTIC_MEDIA_UPLOAD_FLOW_FATAL("optimistic_media_upload_flow_fatal"),
    OPTIMISTIC_MEDIA_UPLOAD_FLOW_REQUEST_CANCEL("optimistic_media_upload_flow_request_cancel");

    /**
     * The string sent to the logger; changing it renames the event in the collected data, while
     * renaming the constant does not.
     */
    public final String eventName;

    OptimisticEventType(String eventName) {
        this.eventName = eventName;
    }
}
