/*
 * Toggles touch handling on the root view's gesture delegate from BadgeCountEvent values: INLINE
 * turns it off, INLINE_ALT turns it back on, and other values change nothing. open registers it on
 * the player controller when the gatekeeper is enabled, and tearDown removes it.
 */
package app.feed;

import com.facebook.video.watchandmore.WatchAndMoreGestureDelegateView;

public final class WatchAndMoreRootViewListener extends EventSubscriber {
    public final WatchAndMoreRootView rootView;

    public WatchAndMoreRootViewListener(WatchAndMoreRootView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final Class getEventClass() {
        // The event class this subscriber handles; handleEvent casts every event it receives to
        // this class.
        return BadgeCountEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        BadgeCountEvent badgeEvent = (BadgeCountEvent) event;
        Integer visibilityState = badgeEvent.value;
        if (visibilityState == Constants.INLINE) {
            // Disable touch handling
            WatchAndMoreRootView rootView = this.rootView;
            WatchAndMoreGestureDelegateView delegateView = rootView.gestureDelegateView;
            delegateView.touchEnabled = false;
        } else if (visibilityState == Constants.INLINE_ALT) {
            // Enable touch handling
            WatchAndMoreRootView rootView = this.rootView;
            WatchAndMoreGestureDelegateView delegateView = rootView.gestureDelegateView;
            delegateView.touchEnabled = true;
        }
    }
}
