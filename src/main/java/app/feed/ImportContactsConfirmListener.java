package app.feed;

import android.content.DialogInterface;

import com.facebook.growth.nux.UserAccountNUXActivity;

/** The contact importer's confirmation dialog: the user imports (the step is done). */
public final class ImportContactsConfirmListener implements DialogInterface.OnClickListener {
  public final UserAccountNUXActivity activity;

  public ImportContactsConfirmListener(UserAccountNUXActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onContactImporterClicked();
  }
}
