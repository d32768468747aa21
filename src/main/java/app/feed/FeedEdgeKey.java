package app.feed;

/** A key of a feed edge, made from the props of the row it belongs to. */
public interface FeedEdgeKey {
    StoryHolder getFeedProps();
}
