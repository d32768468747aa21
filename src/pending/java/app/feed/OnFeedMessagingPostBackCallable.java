/*
 * Sends the welcome-page CTA postback mutation when run, using the GraphQL service from the
 * owner's fragment injector and the query parameters from the request. The future returned by
 * executeMutation becomes the call's result, so the caller receives the pending mutation rather
 * than its outcome.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;

import java.util.concurrent.Callable;

public final class OnFeedMessagingPostBackCallable implements Callable {
    public final OnFeedMessagingOwner owner;
    public final CommentQueryConfig request;
    
    public OnFeedMessagingPostBackCallable(final OnFeedMessagingOwner owner, final CommentQueryConfig request) {
        this.owner = owner;
        this.request = request;
    }
    
    @Override
    public final Object call() {
        final GraphQLService2 graphQLService2 = (GraphQLService2)ServiceLocator2.getService(6, 8766, this.owner.fragment.injector);
        final CommentQueryConfig commentQueryConfig = this.request;
        // A request with enabled false throws IllegalArgumentException before any mutation is
        // built.
        Preconditions.checkArgument(commentQueryConfig.enabled);
        final RequestParams respondToMessageCTAPostBackMutation = new RequestParams((Class)null, GSTModelShape1S0000000.class, -1435642861, 429675600L, false, true, 96, "FBCTMAdsWelcomePageCTAPostBackMutation", null, "data", true, 429675600L);
        respondToMessageCTAPostBackMutation.setParams(commentQueryConfig.queryParams);
        return graphQLService2.executeMutation(GraphQLRequest2.createMutation(FeedMutation.create(respondToMessageCTAPostBackMutation).request));
    }
}
