/*
 * Closes the location opt-in activity when onHidden fires.
 */
package app.feed;

import com.facebook.location.optin.LocationSettingsOptInActivityBase;

public final class FinishOptInCallback extends NuxTriggerBase {
  public final LocationSettingsOptInActivityBase activity;

  public FinishOptInCallback(LocationSettingsOptInActivityBase activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onHidden() {
    // The base hidden handling runs first, and only then is the activity finished.
    super.onHidden();
    this.activity.finish();
  }
}
