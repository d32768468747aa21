package app.feed;

/** Listener of a video player's errors (part of the feed environment). */
public interface ErrorListener {
}
