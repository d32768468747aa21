/*
 * Builds the FetchHashtags GraphQL request. It puts a call input carrying "COMPOSER" under the
 * "input" parameter and wraps the named query in a CommentQueryResult. It then attaches the
 * parameters and wraps the query in a GraphQLRequest2. Each call creates new objects, so no state
 * is kept between requests.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;

/**
 * Builds the FetchHashtags graphQL request with the COMPOSER input.
 */
public final class FetchHashtagsQuery implements QueryFactory {

    @Override
    public final GraphQLRequest2 createRequest() {
        GraphQlQueryParamSet q = new GraphQlQueryParamSet();
        GQLCallInputCInputShape1S0000000 callInput =
                new GQLCallInputCInputShape1S0000000(140);
        callInput.A0G("COMPOSER", 147);
        q.setParam("input", callInput);

        Preconditions.checkArgument(true);
        CommentQueryResult query = new CommentQueryResult(
                GSTModelShape1S0000000.class,
                -704624180,
                2818651779L,
                false,
                true,
                0,
                "FetchHashtags",
                null,
                2818651779L);

        query.setParams(q);
        return GraphQLRequest2.create(query);
    }
}
