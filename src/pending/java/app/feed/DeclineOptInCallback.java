/*
 * When onHidden fires, calls A1E(false) on the location opt-in activity.
 */
package app.feed;

import com.facebook.location.optin.LocationSettingsOptInActivityBase;

public final class DeclineOptInCallback extends NuxTriggerBase {
  public final LocationSettingsOptInActivityBase activity;

  public DeclineOptInCallback(LocationSettingsOptInActivityBase activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onHidden() {
    // Replaces the inherited onHidden entirely, so this call is the only thing that runs.
    this.activity.A1E(false);
  }
}
