package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShapeImpl;

public final class SendToInstagramDirectMutation extends GraphQLMutation {
    /**
     * Mutation "cross_share_sheet_ig_send", with its variables under "params".
     */
    public SendToInstagramDirectMutation() {
        super((Class) null, GSTModelShapeImpl.class,
                -1511217566, 2783749730L, false, true, 96,
                "KototoroSendToInstagramDirectMutation",
                "cross_share_sheet_ig_send", "params", false, 2783749730L);
    }
}
