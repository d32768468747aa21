package app.feed;

/** Listener of the camera preview of the avatar camera screen (used as a type). */
public abstract class PreviewState {
}
