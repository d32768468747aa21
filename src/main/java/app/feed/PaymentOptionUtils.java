package app.feed;

import com.facebook.payments.paymentmethods.model.PaymentOption;

/** Compares payment options. */
public final class PaymentOptionUtils {
    private PaymentOptionUtils() {
    }

    /** Whether the two are the same option: the same kind and id (two nulls match). */
    public static boolean matches(PaymentOption a, PaymentOption b) {
        if (a == null || b == null) {
            return a == b;
        }
        return PaymentOptionKeys.keyOf(a).equals(PaymentOptionKeys.keyOf(b));
    }
}
