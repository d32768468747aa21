/*
 * Settles a friend request sent from FriendRequestClickListener. On success the friend's status
 * stays as an outgoing request. On failure it is reset to can-request and the throwable is passed
 * to an error logger taken from the listener helper's providers.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

public final class FriendRequestCallback extends AbstractFutureCallback {
    public final FriendRequestClickListener listener;

    public FriendRequestCallback(FriendRequestClickListener friendRequestClickListener) {
        this.listener = friendRequestClickListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        FriendRequestHelper.updateStatus(this.listener.helper, this.listener.friendId, GraphQLFriendshipStatus.OUTGOING_REQUEST);
    }

    @Override
    public final void onFailure(Throwable th) {
        // Undoes the outgoing status that onClick set before the request finished.
        FriendRequestHelper.updateStatus(this.listener.helper, this.listener.friendId, GraphQLFriendshipStatus.CAN_REQUEST);
        ((FriendRequestErrorLogger) ServiceLocator2.get(2, 25490, this.listener.helper.providers)).logError(th);
    }
}
