/*
 * Applies state-update requests to a countdown's visibility and story. Request type 0 sets
 * visibility to COUNTDOWN and stores the story passed as the first parameter. Type 1 sets
 * visibility to HIDE and leaves the story unchanged. Any other type changes nothing.
 */
package app.feed;

import java.util.ArrayList;

public final class CountdownStateUpdate extends StateUpdate {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder storyHandle;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VisibilityState visibilityState;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ArrayList items;

    @Override
    public final void applyAction(StateUpdateRequest request) {
        Object[] values = request.params;

        switch (request.type) {
            case 0: {
                // Each field is copied into a holder, overwritten, then read back, so the holder's
                // earlier value is discarded and the result depends only on the request.
                StateHolder2 visibilityStateHolder = new StateHolderImpl();
                visibilityStateHolder.set(visibilityState);
                StateHolder2 storyHandleHolder = new StateHolderImpl();
                storyHandleHolder.set(storyHandle);
                // params must hold a StoryHolder at index 0. An empty array throws
                // ArrayIndexOutOfBoundsException, and any other type there throws
                // ClassCastException.
                StoryHolder storyHandle = (StoryHolder) values[0];
                visibilityStateHolder.set(VisibilityState.COUNTDOWN);
                storyHandleHolder.set(storyHandle);
                visibilityState = (VisibilityState) visibilityStateHolder.value;
                this.storyHandle = (StoryHolder) storyHandleHolder.value;
                break;
            }

            case 1: {
                StateHolder2 visibilityStateHolder = new StateHolderImpl();
                visibilityStateHolder.set(visibilityState);
                visibilityStateHolder.set(VisibilityState.HIDE);
                visibilityState = (VisibilityState) visibilityStateHolder.value;
                break;
            }
        }
    }
}
