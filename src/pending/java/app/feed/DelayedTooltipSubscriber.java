/*
 * Listens for tooltip request events and, for each one, uses a Handler from ServiceLocator2 to
 * post a TooltipShowRunnable that shows a tooltip with the event's title five seconds later.
 */
package app.feed;

import android.os.Handler;

public final class DelayedTooltipSubscriber extends EventSubscriber3 {
    public final SocialButtonController controller;

    public DelayedTooltipSubscriber(SocialButtonController socialButtonController) {
        this.controller = socialButtonController;
    }

    @Override
    public final Class getEventType() {
        return TooltipRequestEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        SocialButtonController socialButtonController = this.controller;
        // The cast depends on this subscriber receiving only the type that getEventType reports.
        String str = ((TooltipRequestEvent) event).title;
        ((Handler) ServiceLocator2.get(3, 8286, socialButtonController.scope)).postDelayed(new TooltipShowRunnable(socialButtonController, str), 5000);
    }
}
