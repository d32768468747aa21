/*
 * Immutable wrapper that holds a single story source given at construction.
 */
package app.feed;

public final class StorySourceHolder {
    public final StorySource storySource;

    public StorySourceHolder(StorySource storySource) {
        this.storySource = storySource;
    }
}
