/*
 * Deferred task that logs a header hide for one story through a lazily fetched attachment logger,
 * so the header's long-click handler can move that logging onto an executor.
 */
package app.feed;

public final class HideHeaderRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.rows.sections.header.FeedStoryBaseHeaderComponentSpec$2";
    public final LazyProvider2 handlerProvider;
    public final StoryHolder feedUnit;

    public HideHeaderRunnable( LazyProvider2 attachmentLoggerProvider,  StoryHolder feedUnit) {
        this.handlerProvider = attachmentLoggerProvider;
        this.feedUnit = feedUnit;
    }

    @Override
    public final void run() {
        ((AttachmentLogger) this.handlerProvider.get()).logHide(this.feedUnit);
    }
}
