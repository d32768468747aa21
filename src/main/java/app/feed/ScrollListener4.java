package app.feed;

/** A browser plugin that shows the page's load progress and title in its own views. */
public interface ScrollListener4 {
    /** True when the plugin's progress bar is on screen; the browser then sends it the progress. */
    boolean isProgressBarVisible();

    void onProgressChanged(int progress);

    void onReceivedTitle(String title);
}
