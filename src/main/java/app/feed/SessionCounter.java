package app.feed;

import com.facebook.inject.ApplicationScoped;

/**
 * Application-scoped. count starts at 0 and has no synchronization of its own.
 */
@ApplicationScoped
public final class SessionCounter {
    public static volatile SessionCounter instance;
    public int count = 0;
    /** Where the last fullscreen player left its video (ms), saved when back leaves it. */
    public int lastPositionMs;
}
