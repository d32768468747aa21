/*
 * Negative-button handler that only dismisses the dialog; any dismiss listener set on that dialog
 * then runs.
 */
package app.feed;

import android.content.DialogInterface;

public final class LeaveGroupCancelListener implements DialogInterface.OnClickListener {
    public final LeaveGroupDialogHelper dialogHelper;

    public LeaveGroupCancelListener(LeaveGroupDialogHelper helper) {
        this.dialogHelper = helper;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
