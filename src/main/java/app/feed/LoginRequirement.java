package app.feed;

/** The session a conditional worker needs. */
public enum LoginRequirement {
    LOGGED_IN
}
