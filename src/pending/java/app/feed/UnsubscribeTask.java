/*
 * Unsubscribes from a list of topics. After waiting up to connectTimeoutSeconds times 1000 ms, it
 * sends the list as-is with the message id, with no conversion unlike subscribe. It then notifies
 * the subscription listener and posts an ActivityNotifier to the service handler. A session still
 * unconnected after the wait makes the task a silent no-op.
 */
package app.feed;

import java.util.List;

public final class UnsubscribeTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.rti.mqtt.protocol.MqttClient$4";
    public final MqttSession client;
    public final List topics;
    public final int messageId;

    public UnsubscribeTask(MqttSession client, List topics, int messageId) {
        this.client = client;
        this.topics = topics;
        this.messageId = messageId;
    }

    @Override
    public final void run() {
        MqttSession con = this.client;
        List topics = this.topics;
        int messageId = this.messageId;
        try {
            con.awaitConnection(con.config.connectTimeoutSeconds * 1000);
            boolean isConnected = con.isConnected();
            if (isConnected) {
                con.messageWriter.sendUnsubscribe(topics, messageId);
                // The listener is told only after sendUnsubscribe returns without throwing.
                con.subscriptionListener.onUnsubscribe(topics, messageId);
                SessionCallback statsSampler = con.callback;
                if (statsSampler != null) {
                    ((MqttState) statsSampler.service).handler.post(new ActivityNotifier(statsSampler));
                }
            }
        }  catch (Throwable e) {
            // Failures from the wait, the send, the listener or the post are mapped to a
            // disconnect reason and reported as UNSUBSCRIBE.
            MqttSession.handleException(con, DisconnectReason.getFromWriteException(e), ComponentTypes.UNSUBSCRIBE, e);
        }
    }
}
