package app.feed;

/**
 * The load of one image that a trace waits for: its state (Constants.STATE_SUCCEEDED,
 * STATE_FAILED or STATE_CANCELLED once settled) and whether it was cancelled after it loaded.
 */
public final class ImageMarker {
    public int state = -1;
    public boolean cancelled;
}
