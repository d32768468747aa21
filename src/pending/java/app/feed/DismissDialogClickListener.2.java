package app.feed;

import android.view.View;

/**
 * Any click dismisses the given dialog. The clicked view is ignored.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final OptionsDialogLauncher owner;
    public final Dismissible dialog;

    public DismissDialogClickListener(OptionsDialogLauncher owner, Dismissible dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
