package app.feed;

/**
 * Watch and go (binding 25702): the video launched from the floating player keeps playing while
 * the user goes on through the app; start marks the session begun, once.
 */
public final class WatchAndGoController {
    public long sessionStartMs;

    public void start() {
        if (sessionStartMs == 0) {
            sessionStartMs = System.currentTimeMillis();
        }
    }

    public boolean isActive() {
        return sessionStartMs != 0;
    }
}
