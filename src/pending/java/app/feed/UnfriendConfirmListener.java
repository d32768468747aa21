/*
 * Asks the user to confirm unfriending a person before the removal runs. On click it reads the
 * name from the story model and shows a cancelable confirm dialog. The dialog's buttons complete a
 * shared SettableFuture. The future, RemoveFriendFunction and the manager's executor are passed to
 * _0Qi.A01, and its result is stored as the manager's pendingFuture. The start time given at
 * construction is passed on to RemoveFriendFunction.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.google.common.util.concurrent.SettableFuture;

import X._0Qi;

public final class UnfriendConfirmListener implements View.OnClickListener {
    public final FriendRequestManager friendRequestManager;
    public final GSTModelShape1S0000000 storyModel;
    public final Context context;
    public final long startTimeMs;

    public UnfriendConfirmListener(FriendRequestManager friendRequestManager, GSTModelShape1S0000000 storyModel, Context context, long startTimeMs) {
        FriendRequestManager friendRequestManager2 = friendRequestManager;
        this.friendRequestManager = friendRequestManager2;
        this.storyModel = storyModel;
        this.context = context;
        this.startTimeMs = startTimeMs;
    }

    @Override
    public final void onClick(View view) {
        // Clicking does nothing when the nested model or its name field is null.
        if (this.storyModel.A5G(38) != null && this.storyModel.A5G(38).A14(6) != null) {
            FriendRequestManager manager = this.friendRequestManager;
            Context context = this.context;
            long startTimeMs = this.startTimeMs;
            String name = this.storyModel.A5G(38).A14(6);
            FriendRequestStore friendRequestStore = manager.friendRequestStore;
            // The person's name is formatted into the localized confirm message.
            String message = StringLocaleUtil.A00(context.getResources().getString(R.string.contextual_profiles_dialog_confirm_unfriend), name);
            SettableFuture future = SettableFuture.create();
            // The future completes once the user confirms or cancels the dialog
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder(context);
            builder.setMessage(message);
            // Both button listeners share the same store and future, so whichever the user picks
            // settles that one future.
            builder.setPositiveButton(R.string.contextual_profiles_dialog_confirm, new ConfirmUnfriendListener(friendRequestStore, future));
            builder.setNegativeButton(R.string.contextual_profiles_dialog_cancel, new CancelUnfriendListener(friendRequestStore, future));
            builder.setCancelable(true);
            builder.show();
            // Each click replaces any earlier pendingFuture with the one built from this dialog's
            // future.
            manager.pendingFuture = _0Qi.A01(future, new RemoveFriendFunction(manager, startTimeMs), manager.executor);
        }
    }
}
