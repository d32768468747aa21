/*
 * Positive-button handler for leaving a group. It resolves an APAProvider, runs a BlockUserRequest
 * for the thread key with the parsed user id, and then tells the listener, if one was given, that
 * the action was confirmed.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.inject.APAProvider;

public final class LeaveGroupConfirmListener implements DialogInterface.OnClickListener {
    public final LeaveGroupListener callback;
    public final LeaveGroupDialogHelper dialogHelper;
    public final String threadKey;
    public final String userId;

    public LeaveGroupConfirmListener(LeaveGroupDialogHelper helper, String str, String str2, LeaveGroupListener listener) {
        this.dialogHelper = helper;
        this.threadKey = str;
        this.userId = str2;
        this.callback = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        APAProvider provider = (APAProvider) ServiceLocator2.resolve(0, 42365, this.dialogHelper.services);
        String str = this.threadKey;
        // userId must hold a decimal long: Long.parseLong throws NumberFormatException otherwise,
        // and the listener is then never called.
        new BlockUserRequest(provider, str).execute(Long.parseLong(this.userId));
        if (this.callback != null) {
            this.callback.onConfirmed();
        }
    }
}
