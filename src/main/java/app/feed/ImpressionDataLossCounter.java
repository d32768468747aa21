/*
 * Keeps two persistent counters, one for ads and one for organic impressions, each stored under
 * its own preference key built from PrefKeys.ROOT. Each increment reads the stored value, raises a
 * negative value to zero, adds one, writes the result back with commit, and returns the new count.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class ImpressionDataLossCounter {
    public static final PrefKey2 ORGANIC_DATA_LOSS_KEY = ((PrefKey2) PrefKeys.ROOT.extend("organic_impression_data_loss"));
    public static final PrefKey2 ADS_DATA_LOSS_KEY = ((PrefKey2) PrefKeys.ROOT.extend("ads_impression_data_loss"));
    public static SingletonHolder singletonHolder;
    public ScopedProvider2 provider;

    public ImpressionDataLossCounter(InjectorContext injector) {
        this.provider = new ScopedProvider2(1, injector);
    }

    public final int incrementAdsDataLoss() {
        int count = ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, this.provider)).getInt(ADS_DATA_LOSS_KEY, 0);
        // A missing key reads as 0, so the first call returns 1. A stored -3 is also raised to 0
        // and gives 1. At Integer.MAX_VALUE the sum wraps to a negative number and is stored; the
        // next call raises it back to 0 and returns 1.
        if (count < 0) {
            count = 0;
        }
        int i = count + 1;
        PrefsEditor2 edit = ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, this.provider)).edit();
        edit.putInt(ADS_DATA_LOSS_KEY, i);
        edit.commit();
        return i;
    }

    public final int incrementOrganicDataLoss() {
        int count = ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, this.provider)).getInt(ORGANIC_DATA_LOSS_KEY, 0);
        if (count < 0) {
            count = 0;
        }
        int i = count + 1;
        PrefsEditor2 edit = ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, this.provider)).edit();
        edit.putInt(ORGANIC_DATA_LOSS_KEY, i);
        edit.commit();
        return i;
    }
}
