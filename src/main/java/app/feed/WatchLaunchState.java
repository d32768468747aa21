package app.feed;

/** Whether the Watch launch in progress opens the Warion player. */
public final class WatchLaunchState {
    public static boolean isWarionLaunch;
}
