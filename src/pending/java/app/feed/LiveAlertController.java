/*
 * Owns an injector scope and lazily builds a single LiveAlertEventSubscriber that connects the
 * DiscussEventBus to a LiveAlertEventHandler for this controller; host and active are plain public
 * state.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class LiveAlertController {
    public ScopedProvider2 injector;
    public LiveAlertHost host;
    public LiveAlertEventSubscriber eventSubscriber;
    public boolean active;

    public LiveAlertController(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(8, injectorContext);
    }

    // Lazily creates the subscriber for the live alert events listed below.
    public static LiveAlertEventSubscriber getEventSubscriber(LiveAlertController liveAlertController) {
        // The subscriber is cached on the controller, so later calls return the same instance and
        // its event list is fixed at the first call.
        if (liveAlertController.eventSubscriber == null) {
            DiscussEventBus discussEventBus = (DiscussEventBus) ServiceLocator2.getInstance(0, 17008, liveAlertController.injector);
            ImmutableList.Builder builder = ImmutableList.builder();
            // Adding a name to this list only affects controllers whose subscriber has not been
            // built yet.
            builder.add(new String[]{"dismiss_instream_alert", "enter_watch_and_scroll", "living_room_group_cta_clicked", "event_promo_preview_clicked", "dismiss_donate_instream_alert", "donate_fundraiser_info_requested", "visit_link_dismissed", "message_broadcaster_cta_clicked"});
            liveAlertController.eventSubscriber = new LiveAlertEventSubscriber(discussEventBus, builder.build(), new LiveAlertEventHandler(liveAlertController));
        }
        return liveAlertController.eventSubscriber;
    }
}
