package app.feed;

/** A back press that the screen's own step did not consume, handed to the screen's BackPressListener. */
public final class BackPressEvent {
}
