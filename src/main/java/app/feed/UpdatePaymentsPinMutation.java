/*
 * GraphQL mutation named UpdatePaymentsPIN; all its settings are fixed arguments passed to the
 * GraphQLMutation constructor, with GSTModelShape1S0000000 as its model class.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class UpdatePaymentsPinMutation extends GraphQLMutation {
    public UpdatePaymentsPinMutation() {
        super(null, GSTModelShape1S0000000.class, 159026451, 159026451L, false, true, 100, "UpdatePaymentsPIN", "update_payments_pin", "input", false, 159026451L);
    }
}
