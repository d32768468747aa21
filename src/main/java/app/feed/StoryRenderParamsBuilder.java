/*
 * Mutable holder for the three values that StoryRenderParams copies and null-checks.
 */
package app.feed;

public final class StoryRenderParamsBuilder {
    public StoryHolder story;
    public int position;
    public AdClickHandler storyProps;
}
