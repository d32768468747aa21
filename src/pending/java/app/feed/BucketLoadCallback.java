/*
 * Data-loader callback for story bucket loads that reports caching as disabled, always agrees to
 * load and does nothing when a load finishes.
 */
package app.feed;

public final class BucketLoadCallback extends DataLoaderCallbackBase {
    public final StoryFetchHolder storyFetchHolder;

    public BucketLoadCallback(StoryFetchHolder storyFetchHolder) {
        this.storyFetchHolder = storyFetchHolder;
    }

    @Override
    public final boolean isCacheEnabled() {
        // The experiment config is read here, but the method returns false whatever it holds.
        this.storyFetchHolder.experimentConfig.get();
        return false;
    }

    @Override
    public final void onLoadFinished(boolean isSuccess, String source) {
    }

    @Override
    public final boolean shouldLoad() {
        return true;
    }
}
