package app.feed;

/** Provides a store or logger that a component reads on demand. */
public interface StoreProvider {
    Object get();
}
