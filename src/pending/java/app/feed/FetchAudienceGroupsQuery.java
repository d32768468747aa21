/*
 * Builds the request for a groups connection query that asks only for groups the viewer can post
 * in, leaving the query string and member ids null.
 */
package app.feed;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class FetchAudienceGroupsQuery implements QueryBuilder {
    @Override // app.feed.QueryBuilder
    public final GraphQLRequest2 buildQuery() {
        GraphQlQueryParamSet graphQlQueryParamSet = new GraphQlQueryParamSet();
        graphQlQueryParamSet.setParam("query_string", null);
        graphQlQueryParamSet.A06("has_member_ids", null);
        graphQlQueryParamSet.setParam("can_viewer_post", true);
        // The image scale is read from the sampling provider each time a request is built, so each
        // request carries the scale current at that moment.
        graphQlQueryParamSet.setParam("image_scale", SamplingProvider.getScale().toDouble());
        // Groups are ordered by the viewer's activity time.
        graphQlQueryParamSet.A06("group_order", ImmutableList.of("viewer_activity_time"));
        GraphQlQuery graphQlQuery = new GraphQlQuery(GSTModelShape1S0000000.class, 1576367997, 3952321292L, false, true, 0, "FetchAudienceGroupsConnectionGraphQL", null, 3952321292L);
        graphQlQuery.setParams(graphQlQueryParamSet);
        return GraphQLRequest2.create(graphQlQuery);
    }
}
