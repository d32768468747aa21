package app.feed;

/** The text of an input after a change. */
public class TextChangedEvent {
    public final String text;

    public TextChangedEvent(String text) {
        this.text = text;
    }
}
