package X;

import android.os.Bundle;
import android.util.Base64;

import app.feed.DirectExecutor;
import app.feed.InjectorContext;
import app.feed.PinCoordinator;
import app.feed.ServiceLocator2;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.security.SecureRandom;

/**
 * The fingerprint nonce (binding 25985): creating it proves the PIN to the PIN back end and keeps
 * a new random nonce, which a fingerprint then stands for; deleting forgets it.
 */
public final class FingerprintNonceManager {
    public final InjectorContext injector;

    public FingerprintNonceManager(InjectorContext injector) {
        this.injector = injector;
    }

    private BiometricAvailability biometrics() {
        return (BiometricAvailability) ServiceLocator2.getService(1, 26038, injector);
    }

    public ListenableFuture<String> createFingerprint(String pin) {
        PinCoordinator pins = (PinCoordinator) ServiceLocator2.getService(7, 26027, injector);
        return Futures.transform(pins.verifyPin(pin), verified -> {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            String nonce = Base64.encodeToString(bytes, Base64.NO_WRAP);
            biometrics().setKey(nonce);
            return nonce;
        }, DirectExecutor.INSTANCE);
    }

    /** Forgets the nonce; extras and the operation name describe the request. */
    public static ListenableFuture<Boolean> deleteFingerprint(FingerprintNonceManager manager, Bundle extras, String operation) {
        manager.biometrics().setKey(null);
        return Futures.immediateFuture(Boolean.TRUE);
    }
}
