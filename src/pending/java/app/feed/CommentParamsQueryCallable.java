/*
 * Builds a GraphQL request for a comment id given as a string and runs it through the
 * dependencies' query executor when call() is invoked, returning whatever the executor returns.
 * The id, a pixel size read from a dimension resource and the display scale are written as query
 * parameters.
 */
package app.feed;

import com.facebook.graphql.query.GQSQString;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.lasso.R;

import java.util.concurrent.Callable;

public final class CommentParamsQueryCallable implements Callable {
    public final String commentGraphQLId;
    public final EventCreationDependencies commentsTarget;

    @Override
    public final Object call() {
        GraphQlQueryParamSet graphQlQueryParamSet;
        GQSQString query;
        GraphQLRequest2 request = GraphQLRequest2.of(new GQSQString(92));
        EventCreationDependencies target = this.commentsTarget;
        String commentId = this.commentGraphQLId;
        // A null or empty id sets no parameters at all, so the request goes out with a null
        // parameter set rather than just without an id.
        if (TextUtil.isNullOrEmpty(commentId)) {
            graphQlQueryParamSet = null;
        } else {
            // This query object only carries the parameters; the request itself was created from a
            // separate instance.
            query = new GQSQString(92);
            query.setString(commentId, 88);
            query.setInt(target.context.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height), 79);
            query.setInt(target.displayInfo.getScale(), 9);
            // Only the parameter set of this query is handed to the request.
            graphQlQueryParamSet = ((TypedGraphQLQuery) query).paramSet;
        }
        request.setParams(graphQlQueryParamSet);
        return this.commentsTarget.queryExecutor.execute(request);
    }

    public CommentParamsQueryCallable(EventCreationDependencies commentsTarget, String commentGraphQLId) {
        this.commentsTarget = commentsTarget;
        this.commentGraphQLId = commentGraphQLId;
    }
}
