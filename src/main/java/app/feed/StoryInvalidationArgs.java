/*
 * Immutable holder of a story dedup key and the invalidated state that StoryInvalidationCommand
 * writes to the row and stores.
 */
package app.feed;

/**
 * Arguments required by {@link StoryInvalidationCommand}.
 */
public final class StoryInvalidationArgs implements DbTaskParams {

    public final String storyId;
    public final int invalidatedState;

    public StoryInvalidationArgs(final String storyId, final int invalidatedState) {
        this.storyId = storyId;
        this.invalidatedState = invalidatedState;
    }
}
