/*
 * Holds the icebreaker radio selection: applyUpdate acts only on update type 0, replacing
 * selectedIndex with the Integer in args[0], and ignores any other type.
 */
package app.feed;

public final class CtwaOnFeedIcebreakersState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int selectedIndex;

    @Override
    public final void applyUpdate(StateUpdate stateUpdate) {
        Object[] params = stateUpdate.args;

        switch (stateUpdate.type) {
            case 0:
                StateHolder holderSelectedIndex = new StateHolderImpl();
                holderSelectedIndex.set(selectedIndex);
                holderSelectedIndex.set(((Integer) params[0]).intValue());

                this.selectedIndex = ((Integer) holderSelectedIndex.value).intValue();
                break;
        }
    }
}
