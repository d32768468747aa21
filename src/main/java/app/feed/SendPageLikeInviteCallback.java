package app.feed;

import android.widget.Toast;

import com.facebook.lasso.R;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The end of a send-page-like-invite operation: the progress dialog goes, and the inviter shows
 * the invites sent (or that they failed).
 */
public final class SendPageLikeInviteCallback implements FutureCallback<Object> {
    public final FriendInviterBaseFragment fragment;

    public SendPageLikeInviteCallback(FriendInviterBaseFragment fragment) {
        this.fragment = fragment;
    }

    private void dismissDialog() {
        InjectorContext injector = ServiceLocator2.get(fragment.getContext());
        ((ProgressDialogHolder) ServiceLocator2.getInstance(24784, injector)).dismiss();
    }

    @Override
    public void onSuccess(Object result) {
        dismissDialog();
        fragment.onInvitesSent();
        Toast.makeText(fragment.getContext(), R.string.friend_inviter_sent, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Throwable failure) {
        dismissDialog();
        fragment.onInvitesFailed();
    }
}
