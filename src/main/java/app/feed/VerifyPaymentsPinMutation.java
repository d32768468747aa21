/*
 * GraphQL mutation named VerifyPaymentsPIN; all its settings are fixed arguments passed to the
 * GraphQLMutation constructor, with GSTModelShape1S0000000 as its model class.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class VerifyPaymentsPinMutation extends GraphQLMutation {
    public VerifyPaymentsPinMutation() {
        super(null, GSTModelShape1S0000000.class, 1194544403, 1194544403L, false, true, 100, "VerifyPaymentsPIN", "verify_payments_pin", "input", false, 1194544403L);
    }
}
