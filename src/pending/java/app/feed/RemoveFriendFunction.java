/*
 * Removes the stored target as a friend and ignores the input object. Returns a future that yields
 * null after the removal future completes.
 */
package app.feed;

import com.google.common.util.concurrent.Futures;
import com.google.common.base.Functions;
import com.google.common.util.concurrent.ListenableFuture;

public final class RemoveFriendFunction implements FutureFunction {
    public final FriendRequestManager manager;
    public final long targetId;

    public RemoveFriendFunction(FriendRequestManager friendRequestManager, long j) {
        this.manager = friendRequestManager;
        this.targetId = j;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        FriendRequestManager2 friendRequestManager2 = this.manager.mFriendRequestApi;
        long j = this.targetId;
        // Same fallback as the send function: a missing source or remove ref means ENTITY_CARDS.
        RemoveFriendRef removeFriendRef = null;
        if (this.manager.mSource != null) {
            removeFriendRef = this.manager.mSource.removeFriendRef;
        }
        RemoveFriendRef removeFriendRef2 = removeFriendRef;
        if (removeFriendRef == null) {
            removeFriendRef2 = RemoveFriendRef.ENTITY_CARDS;
        }
        // A failed removal passes its failure through transform, and a successful one maps to null
        // on the manager's executor.
        return Futures.transform(friendRequestManager2.removeFriend(j, removeFriendRef2), Functions.constant(null), this.manager.mExecutor);
    }
}
