package app.feed;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * The provider of the device's country as an ISO region code ("US"): the SIM's country, else the
 * network's, else the locale's, upper-cased.
 */
public final class RegionProviderFactory {
    private RegionProviderFactory() {}

    public static LazyProvider2<String> getProvider(InjectorContext injector) {
        Context context = injector.getContext();
        return () -> {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String region = telephony == null ? null : telephony.getSimCountryIso();
            if (region == null || region.isEmpty()) {
                region = telephony == null ? null : telephony.getNetworkCountryIso();
            }
            if (region == null || region.isEmpty()) {
                region = Locale.getDefault().getCountry();
            }
            return region.isEmpty() ? "US" : region.toUpperCase(Locale.US);
        };
    }
}
