/*
 * Holds two Boolean state fields and one pending transition, and changes them in response to typed
 * state updates. Type 0 sets enabled to true, and type 1 sets both enabled and visible to false.
 * Both types build a pending transition from the update's first two string parameters.
 * consumeTransition hands that transition out once and clears it.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class IntegrityContextStateHolder extends StateContainer2 implements ExpandableTextState2 {
    @Comparable(type = 13)
    public Boolean enabled;
    @Comparable(type = 13)
    public Boolean visible;
    public TransitionSpec pendingResult;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] params = stateUpdate.params;
        switch (stateUpdate.type) {
            case 0:
                StateValue enabledValue = new StateHolderImpl();
                enabledValue.set(this.enabled);
                // Both cases need at least two String entries in params, or the casts and indexing
                // throw.
                String firstArg = (String) params[0];
                String secondArg = (String) params[1];
                enabledValue.set(Boolean.valueOf(true));
                this.pendingResult = BrandedContentInfoState.create(firstArg, secondArg);
                this.enabled = (Boolean) enabledValue.value;
                return;
            case 1:
                StateValue enabledValue2 = new StateHolderImpl();
                enabledValue2.set(this.enabled);
                StateValue visibleValue = new StateHolderImpl();
                visibleValue.set(this.visible);
                String firstArg2 = (String) params[0];
                String secondArg2 = (String) params[1];
                enabledValue2.set(Boolean.valueOf(false));
                visibleValue.set(Boolean.valueOf(false));
                this.pendingResult = BrandedContentInfoState.create(firstArg2, secondArg2);
                this.enabled = (Boolean) enabledValue2.value;
                this.visible = (Boolean) visibleValue.value;
                return;
            default:
                return;
        }
    }

    @Override
    public final TransitionSpec consumeTransition() {
        TransitionSpec transitionSpec = this.pendingResult;
        this.pendingResult = null;
        return transitionSpec;
    }
}
