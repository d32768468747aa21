package app.feed;

/** The camera's attributes, written by the actions that handle its messages. */
public interface AttributeStore extends AttributeView {
    /** Stores value under key; a null value removes the key. */
    void put(AttributeKey key, AttributeValue value);

    AttributeView getSnapshot();
}
