package app.feed;

/** A named text value posted on a player's bus (a debug overlay shows it). */
public final class StringEvent extends BaseEvent {
    public final String name;
    public final String value;

    public StringEvent(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
