package app.feed;

import android.content.DialogInterface;

import com.facebook.growth.nux.UserAccountNUXActivity;

/** The onboarding's back dialogs: the user goes back a step. */
public final class ToolbarBackListener implements DialogInterface.OnClickListener {
  public final UserAccountNUXActivity activity;

  public ToolbarBackListener(UserAccountNUXActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onBackPressed();
  }
}
