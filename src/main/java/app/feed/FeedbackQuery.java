/*
 * Holds a client id source and a feedback id, and turns them into a GraphQL query object when
 * buildQuery is called.
 */
package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

public final class FeedbackQuery extends GraphQLQueryBase {
    public final String feedbackId;
    public final ClientIdProvider storyRef;

    public FeedbackQuery(ClientIdProvider storyRef2, String feedbackId2) {
        this.storyRef = storyRef2;
        this.feedbackId = feedbackId2;
    }

    @Override
    public final GraphQlQuery buildQuery() {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(104);
        // The client id is read when the query is built, not when this object is constructed.
        query.A0E(this.storyRef.getClientId(), 8);
        query.A0F(this.feedbackId, 148);
        return query;
    }
}
