/*
 * Event subscriber that closes the delete-comment sheet when a dialog-state event carries state
 * ORDINAL_2; other states and a null dialog are ignored.
 */
package app.feed;

import android.app.Dialog;

public final class DeleteDialogDismissHandler extends PluginSubscriber {
    public final DeleteDialogController controller;

    public DeleteDialogDismissHandler(DeleteDialogController deleteDialogController) {
        controller = deleteDialogController;
    }

    @Override
    public final Class getEventClass() {
        return DialogStateEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        if (((DialogStateEvent) event).state == Constants.ORDINAL_2) {
            Dialog dialog = this.controller.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
