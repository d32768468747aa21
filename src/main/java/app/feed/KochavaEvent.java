package app.feed;

/**
 * An attribution event by name, such as LAUNCH or LOGIN.
 */
public final class KochavaEvent {
    public final String name;

    public KochavaEvent(KochavaEventBuilder builder) {
        this.name = builder.eventName;
    }
}
