/*
 * Groups a story factory, a flag and a load callback into one value whose fields are fixed at
 * construction.
 */
package app.feed;

public final class StoryLoadTarget {
    public final StoryFactory payload;
    public final boolean flag;
    public final StoryLoadCallback callback;

    public StoryLoadTarget(StoryFactory storyFactory, boolean z, StoryLoadCallback storyLoadCallback) {
        this.payload = storyFactory;
        this.flag = z;
        this.callback = storyLoadCallback;
    }
}
