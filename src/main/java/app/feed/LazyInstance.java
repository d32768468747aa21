package app.feed;

/** A value resolved on the first get() and kept. */
public interface LazyInstance<T> {
    T get();
}
