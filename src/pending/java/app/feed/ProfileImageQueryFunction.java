/*
 * Builds a subscription query for a string id, using call input 39 inside query shape 2. It adds
 * the profile image size and two A0H flags, then passes the query to ReactorsFetcher and to the
 * owner's fetcher before returning it.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape2S0000000;
import com.facebook.graphql.subscriptions.api.query.GQSSStringShape1S0000000;
import com.google.common.base.Function;

public final class ProfileImageQueryFunction implements Function<String, GQSSStringShape1S0000000> {
    public final FeedbackGraphQLSubscriber owner;

    public ProfileImageQueryFunction(FeedbackGraphQLSubscriber feedbackGraphQLSubscriber) {
        this.owner = feedbackGraphQLSubscriber;
    }

    @Override // com.google.common.base.Function
    public final GQSSStringShape1S0000000 apply(String str) {
        String str2 = str;
        FeedbackGraphQLSubscriber feedbackGraphQLSubscriber = this.owner;
        GQLCallInputCInputShape2S0000000 callInput = new GQLCallInputCInputShape2S0000000(39);
        callInput.A0D(str2, 0);
        GQSSStringShape1S0000000 query = new GQSSStringShape1S0000000(2);
        query.A0G(callInput);
        query.A04("profile_image_size", MutationHelper.getProfileImageSize().intValue());
        // Flag 2 follows the owner's reactors controller and flag 0 is always true; both are set
        // before either fetcher sees the query.
        query.A0H(feedbackGraphQLSubscriber.reactorsController.isEnabled(), 2);
        query.A0H(true, 0);
        ReactorsFetcher.fetch(query);
        feedbackGraphQLSubscriber.fetcher.fetch(query);
        return query;
    }
}
