package internal;

/**
 * Records each start of the app through its launcher, and whether a user was signed in.
 */
public interface LaunchLogger {
    void logLaunch(boolean loggedIn);
}
