package app.feed;

import android.content.DialogInterface;

import com.facebook.growth.nux.UserAccountNUXActivity;

/** The contact importer's skip dialogs: the step is reported skipped and the flow moves on. */
public final class ContactImporterSkipListener implements DialogInterface.OnClickListener {
  public final UserAccountNUXActivity activity;

  public ContactImporterSkipListener(UserAccountNUXActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    UserAccountNUXActivity.submitNuxStatus(activity, "contact_importer", Constants.SKIPPED);
    UserAccountNUXActivity.finishCurrentStep(activity);
  }
}
