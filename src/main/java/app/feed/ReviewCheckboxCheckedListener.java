/*
 * Reacts to the review checkbox being toggled: it logs an interaction on every change, then swaps
 * the trailing icon between a filled square tinted as an active toggle and an outline tinted as a
 * secondary icon, and records the checked state on the logger.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import com.facebook.lasso.R;

public final class ReviewCheckboxCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final ReviewCheckboxView checkboxView;

  public ReviewCheckboxCheckedListener(ReviewCheckboxView checkView) {
    checkboxView = checkView;
  }
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Logged before the branch, so unchecking counts as an interaction too.
    LeadGenLogger leadGenLogger = (LeadGenLogger) ServiceLocator2.getInstance(0, 33294, checkboxView.scopeProvider);
    leadGenLogger.logUserEvent("messenger_channel_feedback_on_pii_interacted");
    if (isChecked) {
      Drawable icon = checkboxView.iconFactory.getTintedDrawable(R.drawable.fb_ic_checkmark_square_filled_20, ColorResolver3.resolveColor(checkboxView.getContext(), ColorUsage.TOGGLE_ACTIVE_ICON));
      // The icon goes in the right slot only; the left, top and bottom slots are cleared to null.
      checkboxView.checkBox.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
      leadGenLogger = (LeadGenLogger) ServiceLocator2.getInstance(0, 33294, checkboxView.scopeProvider);
      leadGenLogger.messengerChannelChecked = true;
    } else {
      Drawable icon = checkboxView.iconFactory.getTintedDrawable(R.drawable.fb_ic_square_outline_20, ColorResolver3.resolveColor(checkboxView.getContext(), ColorUsage.SECONDARY_ICON));
      checkboxView.checkBox.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
      leadGenLogger = (LeadGenLogger) ServiceLocator2.getInstance(0, 33294, checkboxView.scopeProvider);
      leadGenLogger.messengerChannelChecked = false;
    }
  }
}
