/*
 * Handles the confirm button of a user-id dialog. It trims the typed id and shows an error dialog
 * when nothing usable was entered. Otherwise it shows a non-cancelable progress dialog and hands
 * an ImportUserOverridesTask to the fragment's executor. The ImportCallback gets the dialog and
 * the id, but only a weak reference to the fragment.
 */
package app.feed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.facebook.mobileconfig.ui.MobileConfigPreferenceActivity;

import java.lang.ref.WeakReference;

public final class ImportClickListener implements DialogInterface.OnClickListener {
  public final DialogOwner host;
  public final EditText input;

  public ImportClickListener(DialogOwner host, EditText input) {
    this.host = host;
    this.input = input;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    String userIdStr = input.getText() == null ? "" : input.getText().toString();
    String userId = userIdStr == null ? null : userIdStr.trim();
    // Input made only of whitespace becomes empty after trimming and is treated as no input; for
    // example, "  " shows the invalid-id dialog with the untrimmed text.
    if (userId != null && userId.isEmpty()) {
      userId = null;
    }
    if (userId == null) {
      ShareHelper.showOkDialog(
          (MobileConfigPreferenceActivity) host.fragment.context,
          "Invalid user ID " + userIdStr + ".",
          null);
      return;
    }
    MainFragment fragment = host.fragment;
    LoadingDialog progressDialog = new LoadingDialog(fragment.context);
    progressDialog.setMessage("Importing...");
    progressDialog.setCancelable(false);
    progressDialog.setIndeterminate(true);
    progressDialog.show();
    ImportCallback callback =
        new ImportCallback(new WeakReference<>(fragment), progressDialog, userId);
    fragment.executor.execute(new ImportUserOverridesTask(fragment, userId, callback));
  }
}
