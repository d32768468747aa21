package app.feed;

import com.facebook.payments.paymentmethods.model.PaymentOption;

/** The key a payment option's picker row is kept by: its kind and its id. */
public final class PaymentOptionKeys {
    private PaymentOptionKeys() {
    }

    public static String keyOf(PaymentOption option) {
        return option.getPaymentType() + ":" + option.getId();
    }
}
