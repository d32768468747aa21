/*
 * Defines a GraphQL mutation by handing fixed identifiers, operation names and flags to
 * GraphQLMutation, with GSTModelShape1S0000000 as the response model.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SendToInstagramDirectMutation extends GraphQLMutation {
    public SendToInstagramDirectMutation() {
        super((Class) null, GSTModelShape1S0000000.class,
                -1511217566, 2783749730L, false, true, 96,
                "KototoroSendToInstagramDirectMutation",
                "cross_share_sheet_ig_send", "params", false, 2783749730L);
    }
}
