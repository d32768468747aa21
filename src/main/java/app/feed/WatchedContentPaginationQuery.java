/*
 * Builds a GraphQL query object for one story. It binds the stored story id as a string variable
 * and sets the pagination first-count variable to 10.
 */
package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

public final class WatchedContentPaginationQuery extends GraphQLQueryBase {

    public final String storyId;

    public WatchedContentPaginationQuery(String str) {
        this.storyId = str;
    }

    @Override
    public final GraphQlQuery buildQuery() {
        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(147);
        query.addStringVariable(this.storyId, 69);
        query.addIntVariable("watched_content_pagination_first", 10);
        return query;
    }
}
