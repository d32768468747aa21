/*
 * Dismiss handler that calls onCancel on the listener, if there is one; it runs on dismissal of
 * any kind, not only from the cancel button.
 */
package app.feed;

import android.content.DialogInterface;

public final class LeaveGroupDismissListener implements DialogInterface.OnDismissListener {
    public final LeaveGroupListener callback;
    public final LeaveGroupDialogHelper dialogHelper;

    public LeaveGroupDismissListener(LeaveGroupDialogHelper helper, LeaveGroupListener listener) {
        this.dialogHelper = helper;
        this.callback = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (this.callback != null) {
            this.callback.onCancel();
        }
    }
}
