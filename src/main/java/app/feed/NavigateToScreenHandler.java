package app.feed;

/** Moves the camera's state controller to another screen (its exit and enter handlers run). */
public final class NavigateToScreenHandler extends Action {
    public final String screen;

    public NavigateToScreenHandler(String screen) {
        this.screen = screen;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        sink.dispatch(StateControllerMessages.NAVIGATE, screen);
    }
}
