/*
 * Handles a dialog click by sending a friend request for one friend id, using the suggestion's
 * how-found and location values. It marks the status as outgoing at once, before the result is
 * known. The request future then goes to a task runner together with FriendRequestCallback, which
 * keeps or reverts that status.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.google.common.util.concurrent.ListenableFuture;

public final class FriendRequestClickListener implements DialogInterface.OnClickListener {
    public final FriendRequestHelper helper;
    public final long friendId;
    public final FriendSuggestion suggestion;

    public FriendRequestClickListener(FriendRequestHelper friendRequestHelper, long friendId, FriendSuggestion friendSuggestion) {
        this.helper = friendRequestHelper;
        this.friendId = friendId;
        this.suggestion = friendSuggestion;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FriendRequestManager2 friendRequestManager = (FriendRequestManager2) ServiceLocator2.get(0, 25502, this.helper.providers);
        long id = this.friendId;
        FriendSuggestion friendSuggestion = this.suggestion;
        ListenableFuture sendRequest = friendRequestManager.sendRequest(id, friendSuggestion.friendRequestHowFound, friendSuggestion.peopleYouMayKnowLocation);
        // Optimistic update; FriendRequestCallback resets it to can-request if the request fails.
        FriendRequestHelper.updateStatus(this.helper, this.friendId, GraphQLFriendshipStatus.OUTGOING_REQUEST);
        TaskRunner3 taskRunner = (TaskRunner3) ServiceLocator2.get(3, 8893, this.helper.providers);
        // The task key joins a fixed prefix and the id, so friend id 42 gives
        // "ADD_FRIEND_IGNORE_WARN42".
        StringBuilder sb = new StringBuilder();
        sb.append("ADD_FRIEND_IGNORE_WARN");
        sb.append(this.friendId);
        taskRunner.run(sb.toString(), new FutureCallable(this, sendRequest), new FriendRequestCallback(this));
    }
}
