/*
 * Forwards a back navigation event to the privacy picker activity's own onBackPressed, so both
 * paths share one behavior.
 */
package app.feed;

import com.facebook.places.create.privacypicker.PrivacyPickerActivity;

/**
 * Handles back press of the privacy picker activity.
 */
public final class PrivacyPickerBackListener implements BackPressListener2 {
  public final PrivacyPickerActivity activity;

  public PrivacyPickerBackListener(PrivacyPickerActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onNavigateBack() {
    activity.onBackPressed();
  }
}
