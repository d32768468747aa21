/*
 * Describes a GraphQL mutation through fixed constructor arguments to GraphQLMutation: ids,
 * operation and parameter names, and flags. GSTModelShape1S0000000 is the response model.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SendToMessengerMutation extends GraphQLMutation {
    public SendToMessengerMutation() {
        super((Class) null, GSTModelShape1S0000000.class,
                -1311879208, 2983088088L, false, true, 0,
                "KototoroSendToMessengerMutation",
                "cross_share_sheet_messenger_send", "params", false,
                2983088088L);
    }
}
