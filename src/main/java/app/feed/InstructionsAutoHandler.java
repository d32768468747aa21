package app.feed;

/** Sets what the camera looks for to show an instruction by itself (the payload, a DetectionMode). */
public final class InstructionsAutoHandler extends Action {
    public final InjectorContext injector;

    public InstructionsAutoHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        if (payload instanceof DetectionMode) {
            InstructionState current = store.get(InstructionState.KEY);
            store.put(InstructionState.KEY,
                    new InstructionState(current == null ? InstructionType.None : current.type, (DetectionMode) payload));
        }
    }
}
