/*
 * Builds the thread list section's GraphQL query by creating a GQSQStringShape0S0000000 and
 * calling A0C on it.
 */
package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

public final class ThreadListSectionQuery extends GraphQLQueryBase {
    @Override
    public final GraphQlQuery createQuery() {
        GQSQStringShape0S0000000 gQSQStringShape0S0000000 = new GQSQStringShape0S0000000(50);
        gQSQStringShape0S0000000.A0C(10, 107);
        return gQSQStringShape0S0000000;
    }
}
