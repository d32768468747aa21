/*
 * State container for an indicator component that holds an active flag, a visible flag and a
 * pending transition. updateState switches on the update type. The two MIN_VALUE codes copy
 * args[0] straight into a flag. Types 0 and 1 pass the old and new values through a
 * StateHolderImpl and store its result. Types 2 and 3 do the same and also build a transition
 * keyed by a suffix string. takeState hands that transition out once.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class AdBreakIndicatorComponent extends StateContainer implements ExpandableTextState2 {
    @Comparable(type = 13)
    public String transitionKey;
    @Comparable(type = 13)
    public LiveIndicatorPopController style;
    public TransitionSpec stateContainer;
    @Comparable(type = 3)
    public boolean isActive;
    @Comparable(type = 3)
    public boolean isVisible;

    @Override
    public final TransitionSpec takeState() {
        // Reading the transition clears it, so each transition is consumed once and a second call
        // returns null.
        TransitionSpec transitionSpec = this.stateContainer;
        this.stateContainer = null;
        return transitionSpec;
    }

    @Override
    public final void updateState(StateUpdate stateUpdate) {
        Object[] obj = stateUpdate.args;
        StateHolder stateHolderImpl;
        String str;
        boolean booleanValue;
        switch (stateUpdate.type) {
            // These codes need a Boolean in args[0], and the cast fails on anything else.
            case Integer.MIN_VALUE:
                this.isActive = ((Boolean) obj[0]).booleanValue();
                return;
            case Integer.MIN_VALUE + 1:
                this.isVisible = ((Boolean) obj[0]).booleanValue();
                return;
            case 0:
                // The old value is added first and the new one second, and the holder's result,
                // not args[0], becomes the new flag.
                stateHolderImpl = new StateHolderImpl();
                stateHolderImpl.add(this.isVisible);
                stateHolderImpl.add(((Boolean) obj[0]).booleanValue());
                this.isVisible = (Boolean) stateHolderImpl.result;
                return;
            case 1:
                stateHolderImpl = new StateHolderImpl();
                stateHolderImpl.add(this.isActive);
                stateHolderImpl.add(((Boolean) obj[0]).booleanValue());
                this.isActive = (Boolean) stateHolderImpl.result;
                return;
            case 2:
                stateHolderImpl = new StateHolderImpl();
                stateHolderImpl.add(this.isVisible);
                // Here args[0] is a key suffix and args[1] the new flag. A suffix "_a" gives the
                // keys "indicator_background_a", "timer_transition_a" and "cvc_transition_a", and
                // a null suffix yields the text "null" in both branches.
                str = (String) obj[0];
                booleanValue = ((Boolean) obj[1]).booleanValue();
                stateHolderImpl.add(booleanValue);
                this.stateContainer = LiveIndicatorComponent.createAnimation(booleanValue, "indicator_background" + str, "timer_transition" + str, "cvc_transition" + str);
                this.isVisible = (Boolean) stateHolderImpl.result;
                return;
            // Mirrors case 2, but the holder and the transition act on isActive instead of
            // isVisible.
            case 3:
                stateHolderImpl = new StateHolderImpl();
                stateHolderImpl.add(this.isActive);
                str = (String) obj[0];
                booleanValue = ((Boolean) obj[1]).booleanValue();
                stateHolderImpl.add(booleanValue);
                this.stateContainer = LiveIndicatorComponent.createAnimation(booleanValue, new StringBuilder("indicator_background").append(str).toString(), new StringBuilder("timer_transition").append(str).toString(), new StringBuilder("cvc_transition").append(str).toString());
                this.isActive = (Boolean) stateHolderImpl.result;
                return;
            // Update types not listed here leave all state unchanged.
            default:
                return;
        }
    }
}
