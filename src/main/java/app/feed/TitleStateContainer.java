/*
 * Keeps whether the title field has text. updateState handles only update type 0, copying its
 * first parameter into hasTitleText, and ignores any other type.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class TitleStateContainer extends ComponentState {
    @Comparable(type = 3)
    public boolean hasTitleText;

    @Override
    public final void updateState(StateUpdate stateUpdate) {
        StateHolder stateHolder;
        switch (stateUpdate.type) {
            case 0:
                Object[] objArr = stateUpdate.params;
                stateHolder = new StateHolderImpl();
                stateHolder.set(Boolean.valueOf(this.hasTitleText));
                // The holder is seeded with the current value and then overwritten by the new one,
                // so the old value never survives.
                stateHolder.set(((Boolean) objArr[0]).booleanValue());
                Boolean bool = (Boolean) stateHolder.value;
                this.hasTitleText = bool;
                return;
            default:
                return;
        }
    }
}
