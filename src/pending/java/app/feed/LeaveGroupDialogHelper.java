/*
 * Builds and shows the leave-group confirmation dialog. Its two buttons and its dismissal are
 * wired to listeners that share this helper's service provider.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

public final class LeaveGroupDialogHelper {
    public ScopedProvider2 services;

    public LeaveGroupDialogHelper(InjectorContext injectorContext) {
        this.services = new ScopedProvider2(1, injectorContext);
    }

    public final void showLeaveGroupDialog(Context context, String str, String str2, LeaveGroupListener listener) {
        AlertDialogBuilder2 alertDialogBuilder = new AlertDialogBuilder(context, ColorResolver3.isDarkTheme(context) ? 4 : 5);
        alertDialogBuilder.setTitle(R.string.leave_group_action_title);
        alertDialogBuilder.setMessage(R.string.leave_group_action_message);
        // The confirm listener takes the thread key before the user id, so str2 becomes threadKey
        // and str becomes userId.
        alertDialogBuilder.setPositiveButton(R.string.leave_group_action_button, new LeaveGroupConfirmListener(this, str2, str, listener));
        alertDialogBuilder.setNegativeButton(R.string.leave_group_cancel_action_button, new LeaveGroupCancelListener(this));
        LeaveGroupDismissListener leaveGroupDismissListener = new LeaveGroupDismissListener(this, listener);
        // Set on the builder params, so a dismissal of the shown dialog reaches the listener's
        // onCancel, including the cancel button's explicit dismiss.
        alertDialogBuilder.params.onDismissListener = leaveGroupDismissListener;
        alertDialogBuilder.create().show();
    }
}
