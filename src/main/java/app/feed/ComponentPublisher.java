package app.feed;

/** What shows a feed list: the surface the list's rows are published on. */
public interface ComponentPublisher {
    FeedSurface getAttachmentType();
}
