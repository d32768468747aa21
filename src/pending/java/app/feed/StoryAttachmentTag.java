package app.feed;

/**
 * Key type for attachment cache entries.
 */
public final class StoryAttachmentTag implements AttachmentKey {
}
