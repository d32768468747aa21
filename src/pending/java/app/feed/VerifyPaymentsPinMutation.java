package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShapeResult;

public final class VerifyPaymentsPinMutation extends TypedGraphQlMutationExtendedString {
    public VerifyPaymentsPinMutation() {
        // GraphQL mutation verify_payments_pin. Its variables go under the "input" key.
        super(null, GSTModelShapeResult.class, 1194544403, 1194544403L, false, true, 100, "VerifyPaymentsPIN", "verify_payments_pin", "input", false, 1194544403L);
    }
}
