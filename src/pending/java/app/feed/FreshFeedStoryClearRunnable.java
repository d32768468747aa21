/*
 * Flushes the background preparer helper, then clears the preparer's pending clear reference under
 * the preparer's lock.
 */
package app.feed;

public final class FreshFeedStoryClearRunnable implements Runnable {
    public final FreshFeedStoryBackgroundPreparer preparer;

    public FreshFeedStoryClearRunnable(FreshFeedStoryBackgroundPreparer freshFeedStoryBackgroundPreparer) {
        this.preparer = freshFeedStoryBackgroundPreparer;
    }

    @Override
    public final void run() {
        ((BackgroundPreparerHelper) ServiceLocator2.getInstance(9, 33513, this.preparer.context)).flush();
        // Synchronizing on the preparer orders this write with other code holding its monitor.
        synchronized (this.preparer) {
            this.preparer.pendingClear = null;
        }
    }
}
