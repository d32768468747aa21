/*
 * A plain holder pairing an attachment store with a story holder. Both fields are final and set
 * only by the constructor.
 */
package app.feed;

public final class AttachmentPair2 {
    public final AttachmentStore store;
    public final StoryHolder attachment;

    public AttachmentPair2(final AttachmentStore store, final StoryHolder attachment) {
        this.store = store;
        this.attachment = attachment;
    }
}
