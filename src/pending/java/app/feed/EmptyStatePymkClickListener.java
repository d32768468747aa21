/*
 * Click handler that records a PYMK action under FRIENDLIST_EMPTY_STATE through the owning
 * fragment's logger and does nothing else.
 */
package app.feed;

import android.view.View;

public final class EmptyStatePymkClickListener implements View.OnClickListener {
    public final FriendListFragment owner;

    public EmptyStatePymkClickListener(FriendListFragment friendListFragment) {
        this.owner = friendListFragment;
    }

    @Override
    public final void onClick(View view) {
        this.owner.logger.logAction("FRIENDLIST_EMPTY_STATE", "PYMK");
    }
}
