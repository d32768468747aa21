package app.feed;

import android.text.TextUtils;

/** Tells an ad click from other link clicks. */
public final class AdClickUtils {
    private AdClickUtils() {}

    /** A click with a source and ad tracking codes (anything but an empty JSON array). */
    public static boolean isAdClick(String clickSource, String trackingCodes) {
        return !TextUtils.isEmpty(clickSource) && !TextUtils.isEmpty(trackingCodes) && !"[]".equals(trackingCodes.trim());
    }
}
