/*
 * Passes a state update down a fixed chain of methods, each calling the next, so a subclass takes
 * the update at whichever link it overrides. The chain ends in onBind, which branches on the
 * update's runtime type into one of two further chains whose last methods do nothing here.
 */
package app.feed;

/**
 * Holds a component's state. A state update reaches the container's own code under whichever
 * name it overrides.
 */
public class StateContainer2 {
    /**
     * Entry point; unless a subclass overrides a link, the update runs through every method down
     * to onBind. An override that does not call super skips all the links after it.
     */
    public void applyStateUpdate(StateUpdate update) { A00(update); }
    public void A00(StateUpdate update) { updateState(update); }
    public void updateState(StateUpdate update) { applyUpdate(update); }
    public void applyUpdate(StateUpdate update) { update(update); }
    public void update(StateUpdate update) { applyState(update); }
    public void applyState(StateUpdate update) { onUpdateState(update); }
    public void onUpdateState(StateUpdate update) { onRender(update); }
    public void onRender(StateUpdate update) { onPopulate(update); }
    public void onPopulate(StateUpdate update) { initialize(update); }
    public void initialize(StateUpdate update) { visit(update); }
    public void visit(StateUpdate update) { bind(update); }
    public void bind(StateUpdate update) { updateFromContainer(update); }
    public void updateFromContainer(StateUpdate update) { populateState(update); }
    public void populateState(StateUpdate update) { applyAction(update); }
    public void applyAction(StateUpdate update) { onBindState(update); }
    public void onBindState(StateUpdate update) { bindState(update); }
    public void bindState(StateUpdate update) { onUpdate(update); }
    public void onUpdate(StateUpdate update) { mergeFrom(update); }
    public void mergeFrom(StateUpdate update) { invertOnUpdate(update); }
    public void invertOnUpdate(StateUpdate update) { applyDiff(update); }
    public void applyDiff(StateUpdate update) { bindValues(update); }
    public void bindValues(StateUpdate update) { updateProps(update); }
    public void updateProps(StateUpdate update) { clear(update); }
    public void clear(StateUpdate update) { applyTo(update); }
    public void applyTo(StateUpdate update) { onBind(update); }
    /**
     * The casts make Java pick the overload for the narrower type, which starts the second chain;
     * an update of any other type stops here with no effect.
     */
    public void onBind(StateUpdate update) {
        if (update instanceof StateUpdateRequest) {
            applyTo((StateUpdateRequest) update);
        } else if (update instanceof PendingStateUpdate) {
            applyUpdate((PendingStateUpdate) update);
        }
    }
    /**
     * Request chain: applyTo, updateState, onStateUpdate, then applyAction, which is empty.
     */
    public void applyTo(StateUpdateRequest update) { updateState(update); }
    public void updateState(StateUpdateRequest update) { onStateUpdate(update); }
    public void onStateUpdate(StateUpdateRequest update) { applyAction(update); }
    public void applyAction(StateUpdateRequest update) { }
    /**
     * Pending chain: applyUpdate, resolveState, updateState, onStateUpdate, then bindState, which
     * is empty.
     */
    public void applyUpdate(PendingStateUpdate update) { resolveState(update); }
    public void resolveState(PendingStateUpdate update) { updateState(update); }
    public void updateState(PendingStateUpdate update) { onStateUpdate(update); }
    public void onStateUpdate(PendingStateUpdate update) { bindState(update); }
    public void bindState(PendingStateUpdate update) { }
}
