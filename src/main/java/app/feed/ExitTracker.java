package app.feed;

/** Notes when the fullscreen player was left. */
public final class ExitTracker {
    public long exitTimeMs;
}
