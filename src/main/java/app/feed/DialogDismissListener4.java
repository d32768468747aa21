/*
 * Dialog button handler that closes the dialog and does nothing else, whatever button index it
 * receives.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.confirmation.activity.SimpleConfirmAccountActivity;

public final class DialogDismissListener4 implements DialogInterface.OnClickListener {
    public final SimpleConfirmAccountActivity activity;

    public DialogDismissListener4(SimpleConfirmAccountActivity simpleConfirmAccountActivity) {
        this.activity = simpleConfirmAccountActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Nothing is logged and no navigation happens, so the screen underneath stays as it was.
        dialogInterface.dismiss();
    }
}
