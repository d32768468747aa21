package app.feed;

/** A story shown in a document whose viewability is tracked: its story id (or fallback id) and viewability id. */
public class AdRenderRequest implements ViewabilityItem {
    public String storyId;
    public String fallbackId;
    public String viewabilityId;
    public Object story;

    public Object getStory() {
        return story;
    }
}
