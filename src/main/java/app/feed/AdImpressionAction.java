package app.feed;

/** An ad's impression in an ad break, with the request id it is sent under. */
public final class AdImpressionAction {
    public final StoryHolder story;
    public String requestId;

    public AdImpressionAction(StoryHolder story) {
        this.story = story;
    }
}
