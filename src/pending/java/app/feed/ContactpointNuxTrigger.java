/*
 * Decides whether the contact-point interstitial shows. It returns OFF once the preference keyed
 * by the NUX prefix plus the provider's string is true. Otherwise it returns ON only when the
 * contact point is present and verified.
 */
package app.feed;

import com.facebook.growth.model.Contactpoint;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class ContactpointNuxTrigger extends InterstitialTriggerBase {
    public ContactpointNuxTrigger(LazyProvider2 lazyProvider, FbSharedPreferences fbSharedPreferences, StringProvider str, DescriptionFormatter descriptionFormatter) {
        super(lazyProvider, fbSharedPreferences, str, descriptionFormatter);
    }

    @Override
    public final Integer shouldShow(InterstitialTrigger interstitialTrigger) {
        StringProvider provider = keyProvider;
        // A null provider or a null key skips the preference check instead of failing.
        if (provider != null && provider.get() != null && this.preferences.getBoolean((PrefKey) InterstitialPrefKeys.NUX_PREFIX.extend((String) keyProvider.get()), false)) {
            return Constants.OFF;
        }
        Contactpoint point = contactpoint;
        if (point != null && point.isVerified()) {
            return Constants.ON;
        }
        return Constants.OFF;
    }

    @Override
    public final String getTriggerId() {
        return "1907";
    }
}
