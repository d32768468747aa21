package app.feed;

/** Supplies a new value on each call. */
public interface Supplier {
    Object get();
}
