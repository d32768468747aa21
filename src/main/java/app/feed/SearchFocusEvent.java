package app.feed;

/** A search field gained (value true) or lost focus. */
public class SearchFocusEvent {
    public final boolean value;

    public SearchFocusEvent(boolean value) {
        this.value = value;
    }
}
