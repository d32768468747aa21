/*
 * Flushes the background preparer helper, then clears the sections preparer's pending clear
 * reference while holding its lock, in that order.
 */
package app.feed;

public final class SectionsPreparerClearRunnable implements Runnable {
    public final FreshFeedStoryBackgroundPreparerForSections preparer;

    public SectionsPreparerClearRunnable(FreshFeedStoryBackgroundPreparerForSections freshFeedStoryBackgroundPreparerForSections) {
        this.preparer = freshFeedStoryBackgroundPreparerForSections;
    }

    @Override
    public final void run() {
        ((BackgroundPreparerHelper) ServiceLocator2.getInstance(6, 33513, this.preparer.context)).flush();
        // The lock covers only the field write, not the flush.
        synchronized (this.preparer) {
            this.preparer.pendingClear = null;
        }
    }
}
