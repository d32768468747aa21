/*
 * Starts the sections background starter looked up from the preparer's context. It keeps the
 * preparer only for that lookup.
 */
package app.feed;

public final class SectionsBackgroundStartRunnable implements Runnable {
    public final FreshFeedStoryBackgroundPreparerForSections preparer;

    public SectionsBackgroundStartRunnable(FreshFeedStoryBackgroundPreparerForSections freshFeedStoryBackgroundPreparerForSections) {
        this.preparer = freshFeedStoryBackgroundPreparerForSections;
    }

    @Override
    public final void run() {
        ((SectionsBackgroundStarter) ServiceLocator2.getInstance(3, 33477, this.preparer.context)).start();
    }
}
