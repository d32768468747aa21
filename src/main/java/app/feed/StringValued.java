package app.feed;

/** A constant known by a string value (used in logging and requests). */
public interface StringValued {
    String getValue();
}
