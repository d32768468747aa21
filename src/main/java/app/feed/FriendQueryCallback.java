package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.concurrent.Callable;

/**
 * Starts the query for the friends the viewer can't post to (their timeline wall posts are off),
 * the single friend selector's QUERY_VIEWER_CANNOT_POST_LIST task.
 */
public final class FriendQueryCallback implements Callable {
    public final FriendSingleSelectorFragment fragment;

    public FriendQueryCallback(FriendSingleSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call() {
        GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0, true, false, 0,
                "ViewerCannotPostFriendsQuery", "viewer_cannot_post_friends", 0);
        return GraphQLService2.toListenable(GraphQLService2.getInstance(fragment.injectorScope.injectorContext)
                .query(GraphQLRequest2.create(query)));
    }
}
