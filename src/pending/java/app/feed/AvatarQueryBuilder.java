/*
 * Builds a GraphQL request for NativeTemplateScreenQuery from the params field, and marks three
 * fixed ids as the query's required fields.
 */
package app.feed;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

public final class AvatarQueryBuilder implements QueryProvider{
    public boolean ready = false;
    public GraphQlQueryParamSet params = new GraphQlQueryParamSet();

    @Override
    public final GraphQlRequest buildRequest() {
        // Guava's checkArgument throws IllegalArgumentException while ready is false, so ready
        // must be set to true before any call.
        Preconditions.checkArgument(this.ready);

        GraphQlQuery query = new GraphQlQuery(
                GSTModelShape1S0000000.class,
                1815361505,
                2210808352L,
                false,
                true,
                0,
                "NativeTemplateScreenQuery",
                null,
                2210808352L);

        query.setParams(this.params);

        ImmutableSet.Builder builder = new ImmutableSet.Builder();
        builder.add(-338181066);
        builder.add(109250890);
        builder.add(1735518709);
        // The three ids are stored on the query as an immutable set of required fields.
        query.requiredFields = builder.build();

        return GraphQLRequest2.create(query);
    }
}
