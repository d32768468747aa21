package app.feed;

/** The camera's attributes, written by the actions that handle its messages. */
public interface AttributeStore extends AttributeView {
    /** Stores value under key; a null value removes the key. */
    void put(AttributeKey key, AttributeValue value);

    AttributeView getSnapshot();

    /** {@link #put} under the names some camera actions call it by. */
    default void set(AttributeKey key, AttributeValue value) {
        put(key, value);
    }

    default void setAttribute(AttributeKey key, AttributeValue value) {
        put(key, value);
    }
}
