package app.feed;

/** A key of a feed edge, made from the props of the row it belongs to. */
public interface FeedEdgeKey {
    default StoryHolder getFeedProps() {
        return getSettings();
    }

    /** The same props under the name some keys give them; a key gives one of the two. */
    default StoryHolder getSettings() {
        return getFeedProps();
    }
}
