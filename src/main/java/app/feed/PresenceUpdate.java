package app.feed;

/** A presence change for a thread header: the presence and the text that describes it. */
public class PresenceUpdate {
    public final PresenceOptions presence;
    public final String placeholder;

    public PresenceUpdate(PresenceOptions presence, String placeholder) {
        this.presence = presence;
        this.placeholder = placeholder;
    }
}
