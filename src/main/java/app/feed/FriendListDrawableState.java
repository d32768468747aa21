/*
 * Holds a friend list item's drawable and checked flag as component state, and handles updates of
 * type 0 by passing the current checked value and then the Boolean in the first argument through a
 * state holder before storing the holder's value.
 */
package app.feed;

import android.graphics.drawable.Drawable;

import com.facebook.litho.annotations.Comparable;

public final class FriendListDrawableState extends StateContainer2 {
    @Comparable(type = 13)
    public Drawable drawable;
    @Comparable(type = 3)
    public boolean checked;

    @Override
    public final void updateState(StateUpdate stateUpdate) {
        Object[] args = stateUpdate.args;
        if (stateUpdate.type == 0) {
            StateHolder stateHolder = new StateHolderImpl();
            stateHolder.set(this.checked);
            stateHolder.set(((Boolean) args[0]).booleanValue());
            this.checked = ((Boolean) stateHolder.value).booleanValue();
        }
    }
}
