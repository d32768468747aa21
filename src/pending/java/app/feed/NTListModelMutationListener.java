/*
 * Turns each model mutation into a type 0 state update on the stored context carrying the new
 * list, which ListScreenState then copies into its items.
 */
package app.feed;

import java.util.List;

public final class NTListModelMutationListener implements ModelMutationListener {
    public ComponentContext2 context;
    public final FeatureGate3 featureGate;

    public NTListModelMutationListener(ComponentContext2 componentContext, FeatureGate3 gate) {
        this.context = componentContext;
        this.featureGate = gate;
    }

    @Override
    public final void onModelMutation(List list) {
        // The feature gate picks an async update, otherwise the update is applied synchronously;
        // either way nothing happens while the context has no state container.
        if (this.featureGate.isEnabled()) {
            ComponentContext2 componentContext = this.context;
            if (componentContext.getStateContainer() != null) {
                componentContext.updateStateAsync(new StateUpdate(0, list), "updateState:NTListScreenViewItemsSection.onModelMutation");
                return;
            }
            return;
        }
        ComponentContext2 componentContext2 = this.context;
        if (componentContext2.getStateContainer() != null) {
            componentContext2.updateStateSync(new StateUpdate(0, list), "updateState:NTListScreenViewItemsSection.onModelMutation");
        }
    }
}
