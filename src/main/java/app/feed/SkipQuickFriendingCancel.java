package app.feed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.facebook.growth.nux.UserAccountNUXActivity;

/** The quick friending skip dialog's skip button: the step is reported skipped and the flow moves on. */
public final class SkipQuickFriendingCancel implements DialogInterface.OnClickListener {
  public final UserAccountNUXActivity activity;
  public final Fragment quickFriendingFragment;

  public SkipQuickFriendingCancel(UserAccountNUXActivity activity, Fragment quickFriendingFragment) {
    this.activity = activity;
    this.quickFriendingFragment = quickFriendingFragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onQuickFriendingSkipped();
  }
}
