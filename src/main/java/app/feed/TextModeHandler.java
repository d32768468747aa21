package app.feed;

/** Text mode on the camera screen (the payload says on or off; no payload turns it on). */
public final class TextModeHandler extends Action {
    public final InjectorContext injector;

    public TextModeHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        EditState editState = store.get(EditState.KEY);
        EditStateBuilder builder = editState == null ? new EditStateBuilder() : EditState.toBuilder(editState);
        builder.editing = !(payload instanceof Boolean) || (Boolean) payload;
        store.put(EditState.KEY, new EditState(builder));
    }
}
