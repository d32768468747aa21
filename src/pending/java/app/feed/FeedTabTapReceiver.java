/*
 * Listens for tab-bar tap broadcasts. On a feed-tab tap, it marks the feed as tapped on the peek
 * controller and unregisters the controller's receiver registration.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.growth.messaging.peekstate.MessengerPeekStateEventController;

public final class FeedTabTapReceiver implements DismissListener {
    public final MessengerPeekStateEventController peekStateController;

    public FeedTabTapReceiver(MessengerPeekStateEventController peekStateController) {
        this.peekStateController = peekStateController;
    }

    @Override
    public final void onReceive(Context context, Intent intent, DismissCallback dismissCallback) {
        String tabBarTap = intent.getStringExtra("tab_bar_tap");
        // Calling equals on the constant's value means a missing extra simply fails the match.
        if (TabKind.FEED.getValue().equals(tabBarTap)) {
            this.peekStateController.feedTabTapped = true;
            // The field is nulled after unregistering, so later feed taps skip the unregister
            // step.
            if (this.peekStateController.receiverRegistration != null) {
                this.peekStateController.receiverRegistration.unregister();
                this.peekStateController.receiverRegistration = null;
            }
        }
    }
}
