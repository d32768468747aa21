package app.feed;

import android.content.DialogInterface;

import com.facebook.growth.nux.UserAccountNUXActivity;

/** The contact importer's skip dialog: the user imports after all (the step is done). */
public final class ContactImporterConfirmListener implements DialogInterface.OnClickListener {
  public final UserAccountNUXActivity activity;

  public ContactImporterConfirmListener(UserAccountNUXActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onContactImporterClicked();
  }
}
