/*
 * Lets the keyboard submit the login approval code: an IME Go action triggers the same
 * onLoginClick that the login button uses.
 */
package app.feed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.facebook.auth.login.ui.GenericLoginApprovalViewGroup;

public final class LoginApprovalEditorActionListener
    implements TextView.OnEditorActionListener {
  public final GenericLoginApprovalViewGroup group;

  public LoginApprovalEditorActionListener(
      GenericLoginApprovalViewGroup group) {
    this.group = group;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_GO) {
      GenericLoginApprovalViewGroup.onLoginClick(
          group);
      // Returning true marks the Go action as consumed. Any other action returns false, so the
      // default editor handling still applies.
      return true;
    }
    return false;
  }
}
