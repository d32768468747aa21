package app.feed;

/** A layout manager that caches what it measured (visible positions...) until it is told to forget. */
public interface ScrollStateResettable {
    void Bur();
}
