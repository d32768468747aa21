package X;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether biometrics (a registered fingerprint nonce or client auth key) are set up for payments
 * on this device (binding 26038); kept in the app's preferences.
 */
public final class BiometricAvailability {
    private static final String PREFS = "payments_biometrics";
    private final SharedPreferences prefs;

    public BiometricAvailability(Context context) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isAvailable() {
        return prefs.getBoolean("available", false);
    }

    public void setAvailable(boolean available) {
        prefs.edit().putBoolean("available", available).apply();
    }

    /** The key kept while biometrics are set up (a nonce or client auth key); null when none. */
    public String getKey() {
        return prefs.getString("key", null);
    }

    public void setKey(String key) {
        prefs.edit().putString("key", key).apply();
    }
}
