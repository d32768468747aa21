package app.feed;

/** Handles the clicks on a feed unit's attachments. */
public interface AttachmentHandler {
}
