package app.feed;

/** The key of a message's attachment in its metadata. */
public final class AttachmentKey {
    public static final AttachmentKey INSTANCE = new AttachmentKey();
}
