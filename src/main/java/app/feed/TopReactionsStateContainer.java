/*
 * State for TopReactionsComponent: a single hasReacted flag, which update type 0 sets to true and
 * any other update type leaves alone.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class TopReactionsStateContainer extends StateContainer2 {

    @Comparable(type = 3)
    public boolean hasReacted;

    @Override
    public final void updateState(StateUpdate update) {
        if (update.type == 0) {
            final StateHolder2 holder = new StateHolderImpl();
            holder.set(this.hasReacted);
            holder.set(true);
            this.hasReacted = (Boolean) holder.value;
        }
    }
}
