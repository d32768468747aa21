package app.feed;

/**
 * Builds an attribution event; init() starts it as an app launch.
 */
public final class KochavaEventBuilder {
    public String eventName;

    public void init() {
        eventName = "LAUNCH";
    }

    public KochavaEvent build() {
        return new KochavaEvent(this);
    }
}
