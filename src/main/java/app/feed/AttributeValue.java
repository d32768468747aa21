package app.feed;

/** A value kept in an {@link AttributeStore} under its {@link AttributeKey}. */
public interface AttributeValue {
}
