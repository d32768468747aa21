/*
 * On a successful result, whose value is ignored, starts an entity-card fetch for the stored
 * profile id. The fetch uses an id taken from the stored model, and the new future is kept on the
 * manager.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class EntityCardsFetchCallback implements ResultCallback {
    public final FriendRequestManager manager;
    public final GSTModelShape1S0000000 model;
    public final String profileId;

    public EntityCardsFetchCallback(FriendRequestManager friendRequestManager, GSTModelShape1S0000000 gSTModelShape1S0000000, String str) {
        this.manager = friendRequestManager;
        this.model = gSTModelShape1S0000000;
        this.profileId = str;
    }

    @Override
    public final void onSuccess(Object obj) {
        FriendRequestManager friendRequestManager = this.manager;
        // Assigning mFetchFuture replaces whatever future the manager held before.
        friendRequestManager.mFetchFuture = friendRequestManager.mFriendRequestApi.fetchEntityCards(this.model.A5G(38).A14(2), this.profileId, "ENTITY_CARDS");
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
