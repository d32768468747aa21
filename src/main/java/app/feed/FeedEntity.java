package app.feed;

/** A feed unit that keeps the time it was fetched or last seen. */
public interface FeedEntity {
    void setTimestamp(long timestamp);
}
