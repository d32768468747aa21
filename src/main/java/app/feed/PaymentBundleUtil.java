/*
 * Reads payment settings from an optional Bundle. It returns null, or the caller's default, when
 * the bundle is null or the key is absent.
 */
package app.feed;

import android.os.Bundle;

public final class PaymentBundleUtil {
    public static String getExperienceType(Bundle bundle) {
        if (bundle != null) {
            return bundle.getString("fbp_experience_type", null);
        }
        return null;
    }

    public static String getPaymentType(Bundle bundle, String defaultType) {
        return bundle != null ? bundle.getString("payment_type", defaultType) : defaultType;
    }
}
