package app.feed;

/** Read access to the camera's attributes; iterating gives the (key, value) map entries. */
public interface AttributeView extends Iterable {
    /** The value stored under key (of the type stored under it), or null. */
    <T extends AttributeValue> T get(AttributeKey key);

    /** The value stored under key, under the name the camera screen reads it by. */
    default <T extends AttributeValue> T getAttribute(AttributeKey key) {
        return get(key);
    }
}
