package app.feed;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/** The friendship status a friend list last saw for one person, and the one before it. */
public final class FriendRequestState {
    public GraphQLFriendshipStatus previousStatus;
    public GraphQLFriendshipStatus currentStatus;

    public FriendRequestState(GraphQLFriendshipStatus previousStatus, GraphQLFriendshipStatus currentStatus) {
        this.previousStatus = previousStatus;
        this.currentStatus = currentStatus;
    }
}
