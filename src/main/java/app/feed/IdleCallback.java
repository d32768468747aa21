package app.feed;

/**
 * A piece of start-up work that the application runs once it has started (its name labels the
 * work in traces).
 */
public interface IdleCallback {
    void init();

    String getName();
}
