/*
 * State container for the invite CTA. Update type 0 forces joinFlag to true, which makes render
 * return nothing; every other type is ignored.
 */
package app.feed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GroupsInviteCtaState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicBoolean inFlight;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean joinFlag;

    @Override
    public final void updateState(
            StateUpdate stateUpdate) {
        switch (stateUpdate.type) {
            case 0:
                StateHolder2 stateHolder2 = new StateHolderImpl();
                // The old value is set first and then overwritten, so joinFlag ends up true
                // whatever it held before.
                stateHolder2.set(joinFlag);
                stateHolder2.set(true);
                joinFlag = (Boolean) stateHolder2.value;
                return;
            default:
                return;
        }
    }
}
