/*
 * Builds the FBPayOfferDetailQuery request from the shared params set; callers must fill params
 * and set hasRequiredParams to true first, because buildRequest throws IllegalArgumentException
 * otherwise.
 */
package app.feed;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModel;
import com.google.common.base.Preconditions;

public final class PayOfferDetailQueryProvider implements QueryProvider {
    public GraphQlQueryParamSet params = new GraphQlQueryParamSet();
    public boolean hasRequiredParams = false;

    @Override
    public final GraphQlRequest buildRequest() {
        Preconditions.checkArgument(this.hasRequiredParams);
        GraphQlQuery query = new GraphQlQuery(GSTModel.class, 593163346, 243240572L, false, true, 0,
                "FBPayOfferDetailQuery", null, 243240572L);
        query.setParams(this.params);
        return GraphQLRequest2.wrapQuery(query);
    }
}
