/*
 * Dialog click listener that dismisses the dialog whichever button is pressed, keeping a reference
 * to the preference activity passed in.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.mobileconfig.ui.MobileConfigPreferenceActivity;

public final class MobileConfigDialogClickListener implements DialogInterface.OnClickListener {
  public final MobileConfigPreferenceActivity activity;

  public MobileConfigDialogClickListener(MobileConfigPreferenceActivity m) {
    activity = m;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which){
    dialog.dismiss();
  }
}
