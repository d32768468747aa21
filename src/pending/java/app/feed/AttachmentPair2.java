package app.feed;

/**
 * Immutable pair of an attachment store and its attachment props.
 */
public final class AttachmentPair2 {
    public final AttachmentStore store;
    public final FeedProps attachment;

    public AttachmentPair2(final AttachmentStore store, final FeedProps attachment) {
        this.store = store;
        this.attachment = attachment;
    }
}
