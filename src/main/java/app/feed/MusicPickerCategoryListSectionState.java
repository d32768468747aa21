/*
 * Holds whether a category list section is expanded, and applies updates of type 0, which can only
 * switch it on.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class MusicPickerCategoryListSectionState extends StateContainer2 {
    @Comparable(type = 3)
    public boolean expanded;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
        switch (stateUpdate.type) {
            case 0:
                StateHolderImpl stateHolderImpl = new StateHolderImpl();
                stateHolderImpl.set(this.expanded);
                // The previous value is overwritten unconditionally, so update type 0 always
                // yields true and never collapses the list.
                stateHolderImpl.set(true);
                this.expanded = ((Boolean) stateHolderImpl.value).booleanValue();
                return;
            default:
                return;
        }
    }
}
