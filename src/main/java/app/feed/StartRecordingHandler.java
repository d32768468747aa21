package app.feed;

/** The camera records: the take's progress is tracked, and music plays along from its start. */
public final class StartRecordingHandler extends Action {
    public final InjectorContext injector;

    public StartRecordingHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        EditState editState = store.get(EditState.KEY);
        EditStateBuilder builder = editState == null ? new EditStateBuilder() : EditState.toBuilder(editState);
        builder.tracking = true;
        builder.playing = builder.musicEnabled;
        store.put(EditState.KEY, new EditState(builder));
    }
}
