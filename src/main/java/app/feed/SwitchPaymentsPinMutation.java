/*
 * GraphQL mutation named SwitchPaymentsPin; all its settings are fixed arguments passed to the
 * GraphQLMutation constructor, with GSTModelShape1S0000000 as its model class.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SwitchPaymentsPinMutation extends GraphQLMutation {
    public SwitchPaymentsPinMutation() {
        super(null, GSTModelShape1S0000000.class, -1653570330, 2641396966L, false, true, 100, "SwitchPaymentsPin", "switch_payments_pin", "input", false, 2641396966L);
    }
}
