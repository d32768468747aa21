/*
 * Hands a tap on the composer confirmation dialog's cancel button, with the dialog, to the
 * fragment's static cancel handler.
 */
package X;

import android.content.DialogInterface;

import com.facebook.feedintegrity.dialogs.ComposerConfirmationDialogFragment;

/** The composer confirmation dialog's cancel button (a cancel by button tap). */
public final class CancelButtonListener implements DialogInterface.OnClickListener {
    public final ComposerConfirmationDialogFragment fragment;

    public CancelButtonListener(ComposerConfirmationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button this listener is set on gets the same
        // cancel handling.
        ComposerConfirmationDialogFragment.handleCancelClick(fragment, dialog);
    }
}
