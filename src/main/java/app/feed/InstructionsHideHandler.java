package app.feed;

/** Hides the instruction shown, when it is the payload's (or when no type is given). */
public final class InstructionsHideHandler extends Action {
    public final InjectorContext injector;

    public InstructionsHideHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        InstructionState current = store.get(InstructionState.KEY);
        if (current != null && (payload == null || payload == current.type)) {
            store.put(InstructionState.KEY, new InstructionState(InstructionType.None, current.automaticMode));
        }
    }
}
