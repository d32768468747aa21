/*
 * Holds the account location opt-in activity for a NuxTriggerBase callback; it overrides nothing
 * and adds no behavior of its own.
 */
package app.feed;

import com.facebook.location.optin.AccountLocationSettingsOptInActivity;

public final class AccountOptInCallback extends NuxTriggerBase {
  public final AccountLocationSettingsOptInActivity activity;

  public AccountOptInCallback(AccountLocationSettingsOptInActivity activity) {
    super();
    this.activity = activity;
  }
}
