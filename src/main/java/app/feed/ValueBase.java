package app.feed;

/** Base of the immutable value holders (lists, sets and maps fixed at construction). */
public abstract class ValueBase {
}
