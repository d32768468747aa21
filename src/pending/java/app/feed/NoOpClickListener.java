/*
 * Click listener that holds a FriendRequestManager; its onClick body is empty, so a click changes
 * nothing.
 */
package app.feed;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public final FriendRequestManager manager;

    public NoOpClickListener(FriendRequestManager friendRequestManager) {
        this.manager = friendRequestManager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
