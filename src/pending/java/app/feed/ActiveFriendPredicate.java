/*
 * Guava predicate that accepts non-null friend edges with status ARE_FRIENDS, unless the edge is
 * hidden from both the viewer and the owner.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.google.common.base.Predicate;

public final class ActiveFriendPredicate implements Predicate {
    public final FriendEdgeFilter filter;

    public ActiveFriendPredicate(FriendEdgeFilter friendEdgeFilter) {
        this.filter = friendEdgeFilter;
    }

    @Override
    public final boolean apply(Object obj) {
        FriendEdgeModel friendEdgeModel = (FriendEdgeModel) obj;
        // An edge hidden on only one side still passes; only when both flags are set is it
        // rejected.
        return friendEdgeModel != null && friendEdgeModel.getFriendshipStatus() == GraphQLFriendshipStatus.ARE_FRIENDS && !(friendEdgeModel.isHiddenFromViewer && friendEdgeModel.isHiddenFromOwner);
    }
}
