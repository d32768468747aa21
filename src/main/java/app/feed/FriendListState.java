/*
 * Tracks whether a friend list load finished and succeeded, a friend count, and, per person id,
 * the current friendship status together with the one before it.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

import java.util.HashMap;
import java.util.Map;

public final class FriendListState {
    public boolean loadFinished = false;
    public boolean loadSucceeded = false;
    /**
     * Starts at -1, which sets it apart from a real count of zero.
     */
    public int friendCount = -1;
    public final Map<Long, FriendRequestState> friendshipStatuses = new HashMap();

    public final void updateFriendshipStatus(long id, GraphQLFriendshipStatus graphQLFriendshipStatus) {
        // A null status is ignored, leaving any stored entry unchanged.
        if (graphQLFriendshipStatus != null) {
            Map<Long, FriendRequestState> map = this.friendshipStatuses;
            Long valueOf = Long.valueOf(id);
            FriendRequestState friendRequestState = map.get(valueOf);
            if (friendRequestState == null) {
                // A first status for an id is stored as both previous and current.
                this.friendshipStatuses.put(valueOf, new FriendRequestState(graphQLFriendshipStatus, graphQLFriendshipStatus));
            } else if (graphQLFriendshipStatus != friendRequestState.currentStatus) {
                friendRequestState.previousStatus = friendRequestState.currentStatus;
                friendRequestState.currentStatus = graphQLFriendshipStatus;
            }
        }
    }
}
