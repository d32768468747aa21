/*
 * Holds the location review opt-in activity for a NuxTriggerBase callback; it overrides nothing
 * and adds no behavior of its own.
 */
package app.feed;

import com.facebook.location.optin.LocationSettingsReviewOptInActivity;

public final class ReviewOptInCallback extends NuxTriggerBase {
  public final LocationSettingsReviewOptInActivity activity;

  public ReviewOptInCallback(LocationSettingsReviewOptInActivity activity) {
    super();
    this.activity = activity;
  }
}
