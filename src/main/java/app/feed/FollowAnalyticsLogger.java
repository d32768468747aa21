/*
 * Logs one analytics event per follow change, named by its direction and tagged with the channel
 * and analytics ids.
 */
package app.feed;

/** Logs follow and notification-subscription changes of a video channel (binding 25492). */
public class FollowAnalyticsLogger {
    public final ScopedProvider2 injectorHolder;

    public FollowAnalyticsLogger(InjectorContext injector) {
        injectorHolder = new ScopedProvider2(1, injector);
    }

    public void logFollowStateChange(String channelId, String analyticsId, boolean subscribed) {
        // The logger is looked up through injectorHolder on every call instead of being kept; true
        // gives video_channel_subscribe, false video_channel_unsubscribe.
        AnalyticsEvent5 event = ((AnalyticsLogger) ServiceLocator2.getInstance(0, 8610, injectorHolder))
                .createEvent(subscribed ? "video_channel_subscribe" : "video_channel_unsubscribe");
        event.putString("channel_id", channelId).putString("analytics_id", analyticsId);
        event.log();
    }
}
