package app.feed;

/** Listener of a video's playback completing (part of the feed environment). */
public interface CompletionListener {
}
