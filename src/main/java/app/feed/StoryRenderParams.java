/*
 * Immutable snapshot of a story holder, its position and its click handler, copied from a builder
 * after each field passes a null check.
 */
package app.feed;

public final class StoryRenderParams {
    public final StoryHolder story;
    public final int position;
    public final AdClickHandler storyProps;

    public StoryRenderParams(StoryRenderParamsBuilder storyRenderParamsBuilder) {
        StoryHolder story2 = storyRenderParamsBuilder.story;
        NullChecks.requireNonNull(story2);
        this.story = story2;
        Number position2 = storyRenderParamsBuilder.position;
        NullChecks.requireNonNull(position2);
        // The boxed position is unboxed here, so the stored int keeps the builder's value.
        this.position = position2.intValue();
        AdClickHandler storyProps2 = storyRenderParamsBuilder.storyProps;
        NullChecks.requireNonNull(storyProps2);
        this.storyProps = storyProps2;
    }
}
