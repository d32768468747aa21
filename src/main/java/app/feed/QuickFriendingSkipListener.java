package app.feed;

import android.content.DialogInterface;

import com.facebook.growth.nux.UserAccountNUXActivity;

/** The quick friending skip dialog with nobody picked: the user keeps adding friends. */
public final class QuickFriendingSkipListener implements DialogInterface.OnClickListener {
  public final UserAccountNUXActivity activity;

  public QuickFriendingSkipListener(UserAccountNUXActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
