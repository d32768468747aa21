/*
 * Deferred task that logs a header show for one story through a lazily fetched attachment logger,
 * so the header's click handler can move that logging onto an executor.
 */
package app.feed;

public final class ShowHeaderRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.rows.sections.header.FeedStoryBaseHeaderComponentSpec$1";
    public final LazyProvider2 handlerProvider;
    public final StoryHolder feedUnit;

    public ShowHeaderRunnable( LazyProvider2 attachmentLoggerProvider,  StoryHolder feedUnit) {
        this.handlerProvider = attachmentLoggerProvider;
        this.feedUnit = feedUnit;
    }

    @Override
    public final void run() {
        ((AttachmentLogger) this.handlerProvider.get()).logShow(this.feedUnit);
    }
}
