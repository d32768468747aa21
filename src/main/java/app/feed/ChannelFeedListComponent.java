/*
 * Litho state container that holds the feed's item list and applies state updates to it in
 * populateState.
 */
package app.feed;

import java.util.List;

public final class ChannelFeedListComponent extends StateContainer2 {
    public ChannelFeedListComponent() {
    }

    @com.facebook.litho.annotations.Comparable(type = 5)
    public List items;

    @Override
    public final void populateState(StateUpdate stateUpdate) {
        Object[] args = stateUpdate.args;
        // Only action 0 is handled, and any other action leaves items unchanged. The holder is
        // given the current list before args[0], and items takes the holder's final value.
        if (stateUpdate.action == 0) {
            StateHolder2 stateHolder = new StateHolderImpl();
            stateHolder.set(this.items);
            stateHolder.set((List) args[0]);
            this.items = (List) stateHolder.value;
        }
    }
}
