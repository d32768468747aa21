package com.facebook.graphql.subscriptions.api.query;

import app.feed.CommentQueryResult;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * One of the app's GraphQL subscriptions, chosen by index: its name (also the root field of each
 * payload) and its variables, set as on a query. GraphQLSubscriptionConnectorImpl opens it.
 */
public class GQSSStringShape1S0000000 extends CommentQueryResult {
    public final int index;
    /** Whether the subscription is kept open across reconnects (the gatekeeper of its caller decides). */
    public boolean A08;

    public GQSSStringShape1S0000000(int index) {
        super(GSTModelShape1S0000000.class, index, index, false, false, 0, name(index), name(index), index);
        this.index = index;
    }

    /** The subscription's name by index; an index without one is "subscription_" and the index. */
    private static String name(int index) {
        switch (index) {
            case 0:
                return "comment_create_subscribe";
            case 1:
                return "feedback_like_subscribe";
            case 2:
                return "feedback_add_streaming_reaction_subscribe";
            case 7:
                return "live_comment_moderation_subscribe";
            case 26:
                return "live_video_broadcast_status_subscribe";
            case 28:
                return "living_room_permission_subscribe";
            case 32:
                return "living_room_banner_notification_subscribe";
            // The publisher's news of the reader's subscription while its article is open
            // (StonehengeBrowserActivity): the reader may link it to the account.
            case 40:
                return "stonehenge_link_account_subscribe";
            default:
                return "subscription_" + index;
        }
    }

    // The input object (and other object variables), under the names the callers use.
    public final void A0G(GraphQlCallInput input) { setParam("input", input); }

    public final void setInput(GraphQlCallInput input) { setParam("input", input); }

    public final void A02(String name, Object value) { setParam(name, value); }
}
