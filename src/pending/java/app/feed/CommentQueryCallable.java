/*
 * Works like the string-keyed comment query but sends the id as an integer: call() builds a
 * request, fills in its parameters and returns the query executor's result.
 */
package app.feed;

import com.facebook.graphql.query.GQSQString;
import com.facebook.lasso.R;

import java.util.concurrent.Callable;

public final class CommentQueryCallable implements Callable {
    public final String commentGraphQLId;
    public final EventCreationDependencies commentsTarget;

    @Override
    public final Object call() {
        GraphQLRequest2 request = GraphQLRequest2.of(new GQSQString(91));
        EventCreationDependencies target = this.commentsTarget;
        String commentId = this.commentGraphQLId;
        GQSQString query = new GQSQString(91);
        // A null or empty id just leaves this parameter out, while size and scale are still sent.
        // A non-numeric id makes Integer.parseInt throw NumberFormatException out of call().
        if (!TextUtil.isNullOrEmpty(commentId)) {
            query.setInt(Integer.parseInt(commentId), 20);
        }
        query.setInt(target.context.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height), 79);
        query.setInt(target.displayInfo.getScale(), 9);
        request.setParams(((TypedGraphQLQuery) query).paramSet);
        return this.commentsTarget.queryExecutor.execute(request);
    }

    public CommentQueryCallable(EventCreationDependencies commentsTarget, String commentGraphQLId) {
        this.commentsTarget = commentsTarget;
        this.commentGraphQLId = commentGraphQLId;
    }
}
