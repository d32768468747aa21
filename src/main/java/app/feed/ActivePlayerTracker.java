package app.feed;

/** The session of the player that plays now (binding 34127). */
public final class ActivePlayerTracker {
    public String activeSessionId;
}
