package app.feed;

/** The tagging events of a composer session that the upload tracker logs. */
public enum OptimisticEventType {
    TAG_CREATED("composer_tag_created"),
    TAG_DELETED("composer_tag_deleted");

    public final String eventName;

    OptimisticEventType(String eventName) {
        this.eventName = eventName;
    }
}
