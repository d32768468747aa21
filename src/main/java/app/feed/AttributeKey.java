package app.feed;

/** Key of one value (a configuration or state) in a camera screen's {@link AttributeStore}. */
public interface AttributeKey {
}
