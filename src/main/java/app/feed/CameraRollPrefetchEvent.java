package app.feed;

/** A cursor section's window came out empty: its owner is asked to scroll back to the start. */
public final class CameraRollPrefetchEvent {
}
