package app.feed;

/** Listener of a video going full screen or back (part of the feed environment). */
public interface FullscreenListener2 {
}
