package app.feed;

/**
 * A live video's moderation dialogs are to change state (on the live event bus, 16932): 0 or 2
 * closes them, 1 says a dialog's content is ready, 3 asks the gaming NUX to show.
 */
public final class DialogStateEvent implements Event {
    public final Integer state;

    public DialogStateEvent(Integer state) {
        this.state = state;
    }
}
