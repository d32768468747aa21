package app.feed;

/** A feature of the feed that is on or off. */
public abstract class FeedFeature {
    public abstract boolean isEnabled();
}
