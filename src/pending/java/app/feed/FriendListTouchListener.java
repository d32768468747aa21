/*
 * Touch listener that never consumes events: onTouch always returns false, so the view's normal
 * touch handling carries on.
 */
package app.feed;

import android.view.MotionEvent;
import android.view.View;

public final class FriendListTouchListener implements View.OnTouchListener {
    public final FriendListFragment owner;

    public FriendListTouchListener(FriendListFragment friendListFragment) {
        this.owner = friendListFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        motionEvent.getAction();
        return false;
    }
}
