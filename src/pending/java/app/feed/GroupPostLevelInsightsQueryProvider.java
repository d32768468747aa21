/*
 * Builds the GroupPostLevelInsightsQuery request from paramSet, which must be filled, and
 * initialized set to true, beforehand.
 */
package app.feed;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;

public final class GroupPostLevelInsightsQueryProvider implements QueryProvider {
    public boolean initialized = false;
    public GraphQlQueryParamSet paramSet = new GraphQlQueryParamSet();

    @Override
    public final GraphQlRequest buildQuery() {
        // Guava's checkArgument throws IllegalArgumentException while initialized is still false.
        Preconditions.checkArgument(this.initialized);
        GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, -975152415, 3249848736L, false, true, 0, "GroupPostLevelInsightsQuery", null, 3249848736L);
        query.setParams(this.paramSet);
        return GraphQLRequest2.createQuery(query);
    }
}
