/*
 * Pairs an arbitrary value with a range of Android SDK levels, so callers can ask whether the
 * running device falls inside that range.
 */
package app.feed;

import android.os.Build;

public final class SdkVariant
{

    public final Object value;
    public final int minSdk;
    public final int maxSdk;

    public SdkVariant(Object obj, int i, int j)
    {
        value = obj;
        minSdk = i;
        maxSdk = j;
    }

    // True when the range is valid and the device SDK lies in [minSdk, maxSdk).
    public final boolean matchesCurrentSdk()
    {
        // Bounds outside these limits always give false: with 21 and 29, SDK levels 21 through 28
        // match, while 0 for either bound matches nothing.
        boolean validRange = minSdk > 0 && minSdk < 9999
                && maxSdk > 0 && maxSdk < 10000
                && minSdk < maxSdk;
        if (validRange)
        {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= minSdk && sdk < maxSdk)
            {
                return true;
            }
        }
        return false;
    }
}
