package app.feed;

/** Listener of photo captures of the avatar camera screen (used as a type). */
public abstract class CaptureState {
}
