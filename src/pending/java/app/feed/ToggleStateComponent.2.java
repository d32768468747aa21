package app.feed;

/**
 * State container for two boolean flags. Action 0 updates secondaryFlag and action 1 updates
 * primaryFlag.
 */
public final class ToggleStateComponent extends ComponentStateContainer {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean primaryFlag;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean secondaryFlag;

    @Override
    public final void updateState(StateUpdate stateUpdate) {
        Object[] args = stateUpdate.args;
        StateHolder stateValue;
        // args[0] must be a Boolean, since a null one throws on unboxing. Unknown actions leave
        // both flags unchanged.
        switch (stateUpdate.action) {
            case 0:
                stateValue = new StateHolderImpl();
                stateValue.record(this.secondaryFlag);
                stateValue.record(((Boolean) args[0]).booleanValue());
                this.secondaryFlag = (Boolean) stateValue.value;
                return;
            case 1:
                stateValue = new StateHolderImpl();
                stateValue.record(this.primaryFlag);
                stateValue.record(((Boolean) args[0]).booleanValue());
                this.primaryFlag = (Boolean) stateValue.value;
                return;
            default:
                return;
        }
    }
}
