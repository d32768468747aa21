package app.feed;

/** An item that is kept in a list sorted by its order. */
public interface FeedItem2 {
    int getOrder();
}
