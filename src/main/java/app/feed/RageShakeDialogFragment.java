/*
 * Supplies a dialog fragment whose dialog is an indeterminate ProgressDialog with a fixed title
 * and a preparing-debug-information message; it shows no buttons and reports no progress of its
 * own.
 */
package app.feed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

public final class RageShakeDialogFragment extends DialogFragment {
    private static final String DIALOG_TITLE = "Rage Shake";

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(DIALOG_TITLE);
        progressDialog.setMessage("Preparing debug information...");
        progressDialog.setIndeterminate(true);
        return progressDialog;
    }
}
