/*
 * Click handler that opens help through FriendListNavigation, using the owning fragment's context.
 */
package app.feed;

import android.view.View;

public final class FriendListHelpClickListener implements View.OnClickListener {
    public final FriendListFragment owner;

    public FriendListHelpClickListener(FriendListFragment friendListFragment) {
        this.owner = friendListFragment;
    }

    @Override
    public final void onClick(View view) {
        FriendListNavigation.openHelp(this.owner.getContext());
    }
}
