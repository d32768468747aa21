/*
 * Timeout task for a story loader. When run, it always logs the delayed return. Only if the loader
 * is still WAITING does it record timeout markers, move the loader to TIMED_OUT and return its
 * stories.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class DelayedDbStoriesRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.freshfeed.StoryCollectionWorker$1";
    public final LoaderState worker;

    public DelayedDbStoriesRunnable(LoaderState loaderState) {
        this.worker = loaderState;
    }

    @Override
    public final void run() {
        ((FeedLogger) ServiceLocator2.getInstance(1, 17335, this.worker.injector)).log("StoryCollectionWorker", "Return delayed DB stories");
        LoaderState storyCollectionWorker = this.worker;
        // If the loader has already left WAITING, the run ends after the log line.
        if (storyCollectionWorker.state == ComponentTypes.WAITING) {
            ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, ((FeedDbTracerHolder) ServiceLocator2.getInstance(0, 17344, this.worker.injector)).injector)).markerPoint(655546, FeedPerfMarkers.get(530));
            ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, ((FeedDbTracerHolder) ServiceLocator2.getInstance(0, 17344, this.worker.injector)).injector)).markerAnnotate(655546, "timeout", true);
            ((PerfLogger) ServiceLocator2.getInstance(6, 17431, this.worker.injector)).addAnnotation("feedTimeout", "TIMED_OUT", 0);
            ((PerfLogger) ServiceLocator2.getInstance(6, 17431, this.worker.injector)).addMarker("FeedTimeout:end");
            // The state changes before returnStories is called, so a repeated run no longer finds
            // the loader WAITING.
            LoaderState.setState(this.worker, ComponentTypes.TIMED_OUT);
            LoaderState.returnStories(this.worker, true);
        }
    }
}
