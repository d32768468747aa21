package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShapeResult;

public final class UpdatePaymentsPinMutation extends TypedGraphQlMutationExtendedString {
    public UpdatePaymentsPinMutation() {
        // GraphQL mutation update_payments_pin. Its variables go under the "input" key.
        super(null, GSTModelShapeResult.class, 159026451, 159026451L, false, true, 100, "UpdatePaymentsPIN", "update_payments_pin", "input", false, 159026451L);
    }
}
