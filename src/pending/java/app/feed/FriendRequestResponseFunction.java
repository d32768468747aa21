/*
 * Turns a FriendRequestTarget into a friend-request send for the stored target ID and returns a
 * future that completes with null once the send completes, run on the manager's executor.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import com.google.common.base.Functions;
import com.google.common.util.concurrent.ListenableFuture;

public final class FriendRequestResponseFunction implements FutureFunction {
    public final FriendRequestManager manager;
    public final long targetId;

    public FriendRequestResponseFunction(FriendRequestManager friendRequestManager, long j) {
        this.manager = friendRequestManager;
        this.targetId = j;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        FriendRequestTarget friendRequestTarget = (FriendRequestTarget) obj;
        FriendRequestManager2 friendRequestManager2 = this.manager.mFriendRequestApi;
        long j = this.targetId;
        FriendRequestResponseRef friendRequestResponseRef = null;
        // For example, a source whose friendRequestResponseRef is null sends ENTITY_CARDS.
        if (this.manager.mSource != null) {
            friendRequestResponseRef = this.manager.mSource.friendRequestResponseRef;
        }
        FriendRequestResponseRef friendRequestResponseRef2 = friendRequestResponseRef;
        if (friendRequestResponseRef == null) {
            friendRequestResponseRef2 = FriendRequestResponseRef.ENTITY_CARDS;
        }
        // Functions.constant(null) discards the send result, so callers learn only success or
        // failure.
        return Futures.transform(friendRequestManager2.sendRequest(j, friendRequestTarget, friendRequestResponseRef2), Functions.constant(null), this.manager.mExecutor);
    }
}
