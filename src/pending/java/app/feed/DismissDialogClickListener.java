package app.feed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog without opening the share sheet or logging anything.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final ShareDialogController controller;
    public final Dialog dialog;

    public DismissDialogClickListener(ShareDialogController shareDialogController, Dialog dialog) {
        this.controller = shareDialogController;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
