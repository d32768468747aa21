/*
 * Holds the reply preview's background drawable as component state, which CommentReplyComponent
 * reads during layout and copies forward in transferState. updateState handles only update type 0,
 * taking the new drawable from params[0]. Any other type leaves the drawable unchanged.
 */
package app.feed;

import android.graphics.drawable.Drawable;

// State kept across layouts of the reply preview
public final class CommentReplyState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Drawable backgroundDrawable;

    @Override
    public final void updateState(StateUpdate stateUpdate) {
        Object[] params = stateUpdate.params;
        final int stateId = stateUpdate.type;
        switch (stateId) {
            // 0 = set background drawable
            case 0: {
                final StateHolder2 layoutState = new SimpleStateHolder();
                layoutState.set(this.backgroundDrawable);
                layoutState.set((Drawable) params[0]);

                this.backgroundDrawable = (Drawable) layoutState.value;
                break;
            }
        }
    }
}
