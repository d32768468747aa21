package app.feed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog without opening the share sheet or logging anything. The clicked view is ignored.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final ShareDialogController controller;
    public final OptionsDialogLauncher owner;
    public final Dialog dialog;

    public DismissDialogClickListener(ShareDialogController shareDialogController, Dialog dialog) {
        this.controller = shareDialogController;
        this.owner = null;
        this.dialog = dialog;
    }

    public DismissDialogClickListener(OptionsDialogLauncher owner, Dialog dialog) {
        this.controller = null;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
