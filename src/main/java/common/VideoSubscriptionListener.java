/*
 * Handles messages on a live video's ad-break topic. Any message marks the subscription live. A
 * message with an ad_break_index field, when live subscription is enabled, makes the video's
 * timing helper schedule that break as a mid-roll.
 */
package common;

import app.feed.AdBreakTimingHelper;
import app.feed.AdBreakTrackerHolder;

import com.facebook.rti.shared.skywalker.SkywalkerSubscriptionConnector;
import com.fasterxml.jackson.databind.JsonNode;

import java.lang.ref.WeakReference;

/** A live video's ad-break message: the broadcaster started break n, so the video's timing helper schedules it as a mid-roll. */
public final class VideoSubscriptionListener implements SkywalkerSubscriptionConnector.MessageListener {
    public final VideoSubscription subscription;
    public final boolean liveSubscriptionEnabled;
    public final AdBreakTrackerHolder trackerHolder;

    public VideoSubscriptionListener(VideoSubscription subscription, boolean liveSubscriptionEnabled, AdBreakTrackerHolder trackerHolder) {
        this.subscription = subscription;
        this.liveSubscriptionEnabled = liveSubscriptionEnabled;
        this.trackerHolder = trackerHolder;
    }

    @Override
    public void onMessage(String topic, JsonNode payload) {
        // Set before the checks, so even a message that is then ignored marks the subscription as
        // working.
        subscription.subscribed = true;
        if (!liveSubscriptionEnabled || payload == null || !payload.has("ad_break_index")) {
            return;
        }
        // Helpers are kept by video id through weak references. A missing entry or a collected
        // helper means the message is dropped.
        WeakReference<AdBreakTimingHelper> ref = trackerHolder.tracker.adBreakListeners.get(subscription.videoId);
        AdBreakTimingHelper helper = ref == null ? null : ref.get();
        if (helper != null) {
            // asInt reads the field as an int, so {"ad_break_index": 2} schedules break 2.
            helper.scheduleMidRollBreak(payload.get("ad_break_index").asInt());
        }
    }
}
