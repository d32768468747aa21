/*
 * Holds the current alt-text input for the editor component and applies queued updates to it. An
 * update of type 0 replaces text with its first parameter, and every other type is ignored.
 */
package app.feed;

public final class EditAltTextState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String text;

    @Override
    public final void applyStateUpdate(StateUpdate update) {
        StateContainer state = this;
        StateUpdate stateUpdate = update;

        Object[] arr = stateUpdate.params;

        // Type 0 is the update the editor posts on each text change, carrying the new text in
        // params[0].
        switch (stateUpdate.type) {
            case 0:
                EditAltTextState editAltTextState = (EditAltTextState)state;
                StateHolder2 stateHolder = new StateHolderImpl();
                stateHolder.set(editAltTextState.text);
                stateHolder.set((String)arr[0]);
                editAltTextState.text = (String)stateHolder.value;

                return;
            default:
                return;
        }
    }
}
