package app.feed;

/**
 * Told when the home feed has loaded, so the main screen can prompt about the camera tab.
 */
public interface MainTabListener {
    void onFeedLoaded(boolean loaded);
}
