package app.feed;

/** Kept by the fullscreen player for its exit; the first commit reads nothing from it. */
public final class ExitTracker {
}
