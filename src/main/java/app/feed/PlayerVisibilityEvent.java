package app.feed;

/** Posted on the social player's event bus when its video changes how much of the screen it takes. */
public final class PlayerVisibilityEvent implements Event {
    public final VisibilityState3 state;

    public PlayerVisibilityEvent(VisibilityState3 state) {
        this.state = state;
    }
}
