/*
 * Defines a GraphQL mutation for cancelling a payment subscription agreement, fixing its query
 * name, root field and input name in the superclass call.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PaymentsSubscriptionCancelRequest extends GraphQLMutation {
    public PaymentsSubscriptionCancelRequest() {
        super((Class) null, GSTModelShape1S0000000.class, 370872299, 2591201326L, 96, "PaymentsSubscriptionCancelMutation", "payment_cancel_subscription_agreement", "input", false, 2591201326L);
    }
}
