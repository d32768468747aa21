/*
 * Listens for comment-moderation events and, for a comment id whose action is ORDINAL_3 or
 * ORDINAL_4, starts a GraphQL query for the removed-comment dialog content. The query input
 * carries the comment id and a client id. The result goes to CommentRemovedQueryCallback, which
 * builds the view and schedules the show task.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;

import java.util.concurrent.Executor;

public final class CommentRemovedEventHandler extends PluginSubscriber {
    public final CommentRemovedDialogController controller;

    public CommentRemovedEventHandler(CommentRemovedDialogController commentRemovedDialogController) {
        controller = commentRemovedDialogController;
    }

    @Override
    public final Class getEventClass() {
        return CommentModerationEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        final String str = ((CommentModerationEvent) event).commentId;
        // Events without a comment id are dropped before any query is built.
        if (str != null) {
            Integer num = ((CommentModerationEvent) event).actionType;
            if (num == Constants.ORDINAL_3 || num == Constants.ORDINAL_4) {
                CommentRemovedDialogController commentRemovedDialogController = this.controller;
                CommentRemovedQueryCallback commentRemovedQueryCallback = new CommentRemovedQueryCallback(commentRemovedDialogController);
                final CommentRemovedQueryFetcher queryFetcher = (CommentRemovedQueryFetcher) ServiceLocator2.get(0, 33794, commentRemovedDialogController.injector);
                GQSQStringShape0S0000000 gQSQStringShape0S0000000 = new GQSQStringShape0S0000000(620);
                final GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape0S0000000 = new GQLCallInputCInputShape1S0000000(59);
                // The comment id and the client id go into fixed input indexes 18 and 23, and the
                // whole input object then becomes parameter 3 of the query.
                gQLCallInputCInputShape0S0000000.putStringByIndex(str, 18);
                gQLCallInputCInputShape0S0000000.putInputObjectByIndex(((ClientIdProvider) ServiceLocator2.get(1, 16797, queryFetcher.injector)).getClientId(), 23);
                gQSQStringShape0S0000000.putInputParam(gQLCallInputCInputShape0S0000000, 3);
                GraphQLRequest2 request = GraphQLRequest2.create(gQSQStringShape0S0000000);
                // The callback runs on the executor taken from the fetcher's injector, not on the
                // thread that delivered the event.
                FutureCallbacks.addCallback(((GraphQLService2) ServiceLocator2.get(2, 8766, queryFetcher.injector)).execute(request), commentRemovedQueryCallback, (Executor) ServiceLocator2.get(0, 8280, queryFetcher.injector));
            }
        }
    }
}
