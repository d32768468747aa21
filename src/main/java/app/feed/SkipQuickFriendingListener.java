package app.feed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.facebook.growth.nux.UserAccountNUXActivity;

/** The quick friending skip dialog with friends picked: the user keeps them and the step is done. */
public final class SkipQuickFriendingListener implements DialogInterface.OnClickListener {
  public final UserAccountNUXActivity activity;
  public final Fragment quickFriendingFragment;

  public SkipQuickFriendingListener(UserAccountNUXActivity activity, Fragment quickFriendingFragment) {
    this.activity = activity;
    this.quickFriendingFragment = quickFriendingFragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onQuickFriendingClicked();
  }
}
