/*
 * Lists two story surfaces, each with the string that getValue returns. For IN_FEED_PROMPTS that
 * string is "story_in_feed_prompts", which differs from the constant's name.
 */
package app.feed;

public enum StoryRingSurfaceType implements StringValued {
    IN_FEED_PROMPTS("story_in_feed_prompts"),
    STORY_RING("story_ring");
    
    public final String mValue;

    private StoryRingSurfaceType(String str) {
        this.mValue = str;
    }

    @Override // app.feed.StringValued
    public String getValue() {
        return this.mValue;
    }
}
