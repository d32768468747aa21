/*
 * Callbacks that report an intent result, an error, a toggle change or a selected country.
 */
package app.feed;

import android.content.Intent;

import com.facebook.common.locale.Country;

public interface AuthCallbacks {
  void onIntentResult(Intent intent);

  void onError(Throwable error);

  void onToggled(boolean isChecked);

  void onCountrySelected(Country country);
}
