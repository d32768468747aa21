package app.feed;

/**
 * Told when the main screen's one-time dialogs are done with.
 */
public interface LassoMainListener {
    void onSwipeNuxDismissed();

    void onEndOfLassoSeen();
}
