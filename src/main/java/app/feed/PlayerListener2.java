package app.feed;

/** Listener of an inline video player's events (part of the feed environment). */
public interface PlayerListener2 {
}
