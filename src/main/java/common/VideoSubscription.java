/*
 * Holds a live video's connector and its topic, built once from the video id. For example, id 42
 * gives /live_video_commercial_break/42.
 */
package common;

import com.facebook.rti.shared.skywalker.SkywalkerSubscriptionConnector;

/** A live video's ad-break topic on the real-time connector. */
public final class VideoSubscription {
    public final SkywalkerSubscriptionConnector connector;
    public final String videoId;
    public final String topic;
    /**
     * Set true by each incoming message and false by an error.
     */
    public boolean subscribed;

    public VideoSubscription(SkywalkerSubscriptionConnector connector, String videoId) {
        this.connector = connector;
        this.videoId = videoId;
        this.topic = "/live_video_commercial_break/" + videoId;
    }
}
