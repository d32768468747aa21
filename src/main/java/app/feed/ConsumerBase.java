package app.feed;

/** Marker of the consumers that values are handed to. */
public interface ConsumerBase {
}
