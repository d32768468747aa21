/*
 * Stores a new InstructionState whose type is the payload, keeping the automatic detection mode
 * already in the store.
 */
package app.feed;

/** Shows the instruction of the payload (an InstructionType) over the preview. */
public final class InstructionsUpdateHandler extends Action {
    public final InjectorContext injector;

    public InstructionsUpdateHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        // Any other payload, null included, leaves the store untouched.
        if (payload instanceof InstructionType) {
            InstructionState current = store.get(InstructionState.KEY);
            // With no state stored yet, the mode starts as NotDetermined.
            store.put(InstructionState.KEY, new InstructionState((InstructionType) payload,
                    current == null ? DetectionMode.NotDetermined : current.automaticMode));
        }
    }
}
