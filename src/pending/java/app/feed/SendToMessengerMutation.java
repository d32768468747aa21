package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShapeImpl;

public final class SendToMessengerMutation extends GraphQLMutation {
    /**
     * Mutation "cross_share_sheet_messenger_send", with its variables under "params".
     */
    public SendToMessengerMutation() {
        super((Class) null, GSTModelShapeImpl.class,
                -1311879208, 2983088088L, false, true, 0,
                "KototoroSendToMessengerMutation",
                "cross_share_sheet_messenger_send", "params", false,
                2983088088L);
    }
}
