/*
 * Event subscriber that closes the comment-removed sheet when a dialog-state event carries the
 * ORDINAL_2 state.
 */
package app.feed;

import android.app.Dialog;

public final class CommentRemovedDismissHandler extends PluginSubscriber {
    public final CommentRemovedDialogController controller;

    public CommentRemovedDismissHandler(CommentRemovedDialogController commentRemovedDialogController) {
        controller = commentRemovedDialogController;
    }

    @Override
    public final Class getEventClass() {
        return DialogStateEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        // Other states are ignored, and a null dialog, meaning none was built or the dismiss
        // listener already cleared it, skips the call.
        if (((DialogStateEvent) event).state == Constants.ORDINAL_2) {
            Dialog dialog = this.controller.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
