package app.feed;

/**
 * Told by a friend list's section how its load goes: on each page shown, whether the list is empty
 * (onRefreshStateChanged), and once the load has finished, whether it ended cleanly (true) or after
 * a download error (onContentLoaded).
 */
public interface ContentListener {
    void onRefreshStateChanged(boolean isEmpty);

    void onContentLoaded(boolean succeeded);
}
