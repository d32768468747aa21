package app.feed;

/** Listener of the feed being paused (part of the feed environment a row is given). */
public interface PausedListener {
}
