package app.feed;

/** The key of a message's quick replies in its metadata. */
public final class QuickRepliesMetadataKey {
    public static final QuickRepliesMetadataKey INSTANCE = new QuickRepliesMetadataKey();
}
