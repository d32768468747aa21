package app.feed;

/**
 * The feed environment that rows report changed stories to: each story passed to
 * {@link #notifyListeners} goes to every registered {@link CacheListener2}, and the feed is
 * invalidated so its rows render again.
 */
public interface PlaybackListener4 {
    void addListener(CacheListener2 listener);

    void removeListener(CacheListener2 listener);

    void notifyListeners(StoryHolder... storyHolders);

    void setNeedsInvalidate(boolean needsInvalidate);

    void invalidate();

    default void startInline(StoryHolder storyHolder) {
        notifyListeners(storyHolder);
    }

    default void bindAll(StoryHolder storyHolder) {
        notifyListeners(storyHolder);
    }

    default void onStoryReady(StoryHolder storyHolder) {
        notifyListeners(storyHolder);
    }

    default void onStoryShown(StoryHolder storyHolder) {
        notifyListeners(storyHolder);
    }
}
