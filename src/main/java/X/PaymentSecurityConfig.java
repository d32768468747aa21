package X;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

/**
 * What the device offers for payment security (binding 26040): the biometric setting shows when
 * the device has biometric hardware, and biometrics are supported once one is enrolled.
 */
public final class PaymentSecurityConfig {
    private final Context context;

    public PaymentSecurityConfig(Context context) {
        this.context = context;
    }

    private int canAuthenticate() {
        BiometricManager manager = context.getSystemService(BiometricManager.class);
        return manager == null ? BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                : manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
    }

    public boolean isEnabled() {
        int result = canAuthenticate();
        return result != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE && result != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
    }

    public boolean isSupported() {
        return canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }
}
