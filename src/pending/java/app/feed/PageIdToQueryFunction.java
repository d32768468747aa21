/*
 * Maps a string id to a subscription query. The id goes into slot 0 of a call input of shape 9,
 * and that input is set on a query of shape 1. No flags, image size or fetchers are attached,
 * unlike the two other query functions here.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.subscriptions.api.query.GQSSStringShape1S0000000;
import com.google.common.base.Function;

public final class PageIdToQueryFunction implements Function<String, GQSSStringShape1S0000000> {
    public final FeedbackGraphQLSubscriber owner;

    public PageIdToQueryFunction(FeedbackGraphQLSubscriber feedbackGraphQLSubscriber) {
        this.owner = feedbackGraphQLSubscriber;
    }

    @Override // com.google.common.base.Function
    public final GQSSStringShape1S0000000 apply(String str) {
        String str2 = str;
        GQLCallInputCInputShape2S0000000 callInput = new GQLCallInputCInputShape2S0000000(9);
        callInput.A0D(str2, 0);
        GQSSStringShape1S0000000 query = new GQSSStringShape1S0000000(1);
        query.A0G(callInput);
        return query;
    }
}
