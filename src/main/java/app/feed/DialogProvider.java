package app.feed;

/** Keeps a player dialog over the activity; reset drops it so that the next request builds one. */
public interface DialogProvider {
    void reset();
}
