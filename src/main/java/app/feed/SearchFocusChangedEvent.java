package app.feed;

/** Posted on the keyboard's event bus when the sticker search gains or loses focus. */
public class SearchFocusChangedEvent implements Event {
    public final boolean focused;

    public SearchFocusChangedEvent(boolean focused) {
        this.focused = focused;
    }
}
