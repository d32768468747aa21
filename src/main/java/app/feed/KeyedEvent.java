package app.feed;

/** An event meant for the subscriber whose key it carries (a plugin's story id, say). */
public abstract class KeyedEvent implements Event {
    public final String key;

    public KeyedEvent(String key) {
        this.key = key;
    }
}
