package app.feed;

import android.util.Log;

import internal.LaunchLogger;

/**
 * Whether the signed-in user's profile can be shown, and the app's launches: how many and whether
 * the last one found a user signed in.
 */
public final class ProfileAvailability implements LaunchLogger {
    public boolean available;
    public int launchCount;
    public boolean lastLaunchLoggedIn;

    public synchronized void setAvailable(boolean available) {
        this.available = available;
    }

    @Override
    public synchronized void logLaunch(boolean loggedIn) {
        launchCount++;
        lastLaunchLoggedIn = loggedIn;
        Log.i("LaunchActivity", "launch " + launchCount + (loggedIn ? " logged in" : " logged out"));
    }
}
