package app.feed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment shown as a sheet along the bottom of the screen, full width. The back press
 * goes to onBackPressed first; when that does not consume it, the sheet is dismissed.
 */
public class BaseBottomSheetFragment extends DialogFragment {

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    ComponentDialog dialog = new ComponentDialog(requireContext(), getTheme());
    dialog.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        if (!onBackPressed()) {
          dismiss();
        }
      }
    });
    return dialog;
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    Window window = dialog != null ? dialog.getWindow() : null;
    if (window != null) {
      window.setGravity(Gravity.BOTTOM);
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  /** Returns true when the sheet consumed the back press. */
  public boolean onBackPressed() {
    return false;
  }
}
