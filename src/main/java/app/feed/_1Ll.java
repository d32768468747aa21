package app.feed;

/** Supplies a new value on each call. */
public interface _1Ll {
    Object get();
}
