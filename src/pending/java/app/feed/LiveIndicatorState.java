/*
 * State container holding text and a LiveStateHolder; updateState handles only update type 0,
 * passing the update's first argument through a StateHolderImpl and keeping its value as text, and
 * ignores every other type.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class LiveIndicatorState extends StateContainer2 {

    @Comparable(type = 13)
    public LiveStateHolder stateHolder;
    @Comparable(type = 13)
    public String text;

    @Override
    public final void updateState(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        if (stateUpdate.type == 0) {
            StateHolder2 stateHolderImpl = new StateHolderImpl();
            stateHolderImpl.set(this.text);
            stateHolderImpl.set((String) objArr[0]);
            this.text = (String) stateHolderImpl.value;
        }
    }
}
