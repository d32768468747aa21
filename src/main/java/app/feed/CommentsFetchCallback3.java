/*
 * Forwards the outcome of an asynchronous GraphQL fetch to a PageEventsListener. On success it
 * walks a fixed chain of nested trees in the result and passes on the list found there. On failure
 * it passes on an empty list. The EventCreationDependencies given to the constructor is only
 * stored.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModel;
import com.google.common.collect.ImmutableList;

import java.util.Collections;

public final class CommentsFetchCallback3 extends AbstractFutureCallback {
    public final PageEventsListener commentsListener;
    public final EventCreationDependencies commentsTarget;

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // Nothing is delivered when any of these holds: the result is null, its data is null, a
        // tree on the path is missing, or the nested boolean flag is true. A success that fails
        // these checks therefore leaves the listener with no call at all, unlike a failure.
        if (!(graphQLResult == null || graphQLResult.data == null || ((GSTModel) graphQLResult.data).getTree(2160) == null || ((GSTModel) graphQLResult.data).getTree(2160).getTree(52) == null || ((GSTModel) graphQLResult.data).getTree(2160).getTree(1541) == null || ((GSTModel) graphQLResult.data).getTree(2160).getTree(1541).getBooleanValue(-1158027403))) {
            ImmutableList events = ((GSTModel) graphQLResult.data).getTree(2160).getTree(52).getTreeList(104993457, GSTModel.class, -1229858867);
            this.commentsListener.onItemsLoaded(events);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // A failed fetch reaches the listener as an empty result rather than as an error.
        this.commentsListener.onItemsLoaded(Collections.emptyList());
    }

    public CommentsFetchCallback3(EventCreationDependencies targetImpl, PageEventsListener pageEventsListener) {
        this.commentsTarget = targetImpl;
        this.commentsListener = pageEventsListener;
    }
}
