package app.feed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A popover over the lead form: a title and a list of choices, each choice running its action. */
public final class PopoverController {
    public final AlertDialog dialog;

    public PopoverController(Context context, String title, CharSequence[] choices, DialogInterface.OnClickListener onChoice) {
        this.dialog = new AlertDialog.Builder(context).setTitle(title).setItems(choices, onChoice).create();
    }

    public void show() {
        this.dialog.show();
    }

    public void dismiss() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
