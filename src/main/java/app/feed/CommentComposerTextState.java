/*
 * Holds a focus flag and a text string as component state and applies queued updates by their
 * type: type 0 sets the focus flag to false, type 1 replaces the text with the update's first
 * argument, and any other type changes nothing.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class CommentComposerTextState extends StateContainer2 {
    @Comparable(type = 13)
    public Boolean isFocused;
    @Comparable(type = 13)
    public String text;

    @Override
    public final void updateState(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        switch (stateUpdate.type) {
            case 0:
                StateHolderImpl stateHolderImpl = new StateHolderImpl();
                stateHolderImpl.set(isFocused);
                stateHolderImpl.set(false);
                isFocused = (Boolean) stateHolderImpl.value;
                return;
            case 1:
                StateHolderImpl stateHolderImpl2 = new StateHolderImpl();
                stateHolderImpl2.set(text);
                // A type 1 update with no arguments throws ArrayIndexOutOfBoundsException, and one
                // whose first argument is not a String throws ClassCastException.
                stateHolderImpl2.set((String) objArr[0]);
                text = (String) stateHolderImpl2.value;
                return;
            default:
                return;
        }
    }
}
