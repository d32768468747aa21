/*
 * Enables the parent CVV fragment's dismiss button only while the entered value has a CVV's
 * length.
 */
package app.feed;

import android.text.TextUtils;
import android.view.View;

public final class CvvEnabledObserver implements ValueObserver {
  public final CvvAuthFragment holder;

  public CvvEnabledObserver(CvvAuthFragment cvvAuthFragment) {
    this.holder = cvvAuthFragment;
  }

  @Override
  public final void onValueChanged(Object value) {
    boolean z = false;
    String str = (String) value;
    View button = this.holder.views.dismissButton;
    // A null or empty value leaves the button disabled; for example "12" disables it, "123"
    // enables it and "12345" disables it.
    if (!TextUtils.isEmpty(str)) {
      int length = str.length();
      // A CVV has three or four digits.
      if (length == 3 || length == 4) {
        z = true;
      }
    }
    button.setEnabled(z);
  }
}
