/*
 * Dialog button listener that cancels the dialog it is attached to; SendMenuItemListener uses it
 * for the OK button of the prompt shown when the description is empty.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.bugreporter.activity.bugreport.OrcaInternalBugReportFragment;

public final class CancelDialogListener2 implements DialogInterface.OnClickListener {
    public final OrcaInternalBugReportFragment fragment;

    public CancelDialogListener2(OrcaInternalBugReportFragment orcaInternalBugReportFragment) {
        this.fragment = orcaInternalBugReportFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
