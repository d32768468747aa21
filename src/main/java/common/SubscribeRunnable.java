/*
 * Wraps one subscribe call as a Runnable, so it can be posted to an executor. run hands the topic
 * and both listeners to the connector. The listeners hold the VideoSubscription whose subscribed
 * flag they update on messages and errors.
 */
package common;

import com.facebook.rti.shared.skywalker.SkywalkerSubscriptionConnector;

/** Subscribes to a live video's ad-break topic, on the connector's executor. */
public final class SubscribeRunnable implements Runnable {
    public final SkywalkerSubscriptionConnector connector;
    public final String topic;
    public final VideoSubscriptionListener listener;
    public final VideoSubscriptionErrorListener errorListener;

    public SubscribeRunnable(SkywalkerSubscriptionConnector connector, String topic, VideoSubscriptionListener listener,
            VideoSubscriptionErrorListener errorListener) {
        this.connector = connector;
        this.topic = topic;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void run() {
        connector.subscribe(topic, listener, errorListener);
    }
}
