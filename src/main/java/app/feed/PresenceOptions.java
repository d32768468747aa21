package app.feed;

/** How a user's presence shows. */
public enum PresenceOptions {
    HIDDEN(-1),
    ONLINE(0),
    OFFLINE(1);

    /** The presence kind (Constants.ACTIVE_PRESENCE for a user active now). */
    public final Integer type;

    PresenceOptions(int type) {
        this.type = type;
    }
}
