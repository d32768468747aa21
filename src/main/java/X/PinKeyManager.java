package X;

import android.os.Bundle;
import android.util.Base64;

import app.feed.DirectExecutor;
import app.feed.InjectorContext;
import app.feed.PinCoordinator;
import app.feed.ServiceLocator2;
import com.facebook.payments.model.PaymentItemType;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.security.SecureRandom;

/**
 * Payments' client auth key (binding 25994): registering proves the PIN to the PIN back end and
 * keeps a new random key for biometric payments; removing forgets it (after the PIN, when given).
 */
public final class PinKeyManager {
    public final InjectorContext injector;

    public PinKeyManager(InjectorContext injector) {
        this.injector = injector;
    }

    private BiometricAvailability biometrics() {
        return (BiometricAvailability) ServiceLocator2.getService(1, 26038, injector);
    }

    /** The key, once the back end accepts pin. */
    public ListenableFuture<String> registerAuthKey(String pin, Bundle extras, PaymentItemType itemType) {
        PinCoordinator pins = (PinCoordinator) ServiceLocator2.getService(7, 26027, injector);
        return Futures.transform(pins.verifyPin(pin), verified -> {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            String key = Base64.encodeToString(bytes, Base64.NO_WRAP);
            biometrics().setKey(key);
            return key;
        }, DirectExecutor.INSTANCE);
    }

    /** Forgets the key; with a pin, only once the back end accepts it. keyId, when given, must be the kept key. */
    public ListenableFuture<Boolean> removeAuthKey(String pin, String keyId) {
        if (keyId != null && !keyId.equals(biometrics().getKey())) {
            return Futures.immediateFailedFuture(new IllegalArgumentException("No such client auth key"));
        }
        ListenableFuture proof = pin == null ? Futures.immediateFuture(null)
                : ((PinCoordinator) ServiceLocator2.getService(7, 26027, injector)).verifyPin(pin);
        return Futures.transform(proof, verified -> {
            biometrics().setKey(null);
            return Boolean.TRUE;
        }, DirectExecutor.INSTANCE);
    }
}
