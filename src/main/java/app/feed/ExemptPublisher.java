package app.feed;

/** The publisher of a story's own page: its rows keep their menus even when a header would hide them. */
public final class ExemptPublisher implements ComponentPublisher {
    public static final ExemptPublisher INSTANCE = new ExemptPublisher();

    private ExemptPublisher() {
    }

    @Override
    public FeedSurface getAttachmentType() {
        return FeedSurface.PERMALINK;
    }
}
