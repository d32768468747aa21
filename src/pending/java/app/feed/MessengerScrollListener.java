/*
 * Hides the messenger peek when the messenger badge's scroll value drops and the controller allows
 * hiding on scroll. For example, a change from 10 to 4 hides it, while a change from 4 to 10 does
 * not.
 */
package app.feed;

import com.facebook.growth.messaging.peekstate.MessengerPeekStateEventController;

public final class MessengerScrollListener extends ScrollListenerBase {
    public final MessengerPeekStateEventController peekStateController;

    @Override
    public final void onMessengerScrolled(BadgeType2 type, int oldScroll, int newScroll) {
        if (type == BadgeType2.MESSENGER && newScroll < oldScroll && this.peekStateController.hideOnScroll) {
            MessengerPeekStateEventController.hidePeek(this.peekStateController);
        }
    }

    public MessengerScrollListener(MessengerPeekStateEventController peekStateController) {
        this.peekStateController = peekStateController;
    }
}
