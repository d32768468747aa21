/*
 * Subscribes to a list of topic filters once the session is connected. It waits up to the
 * configured connect timeout, converts the list with SubscriptionTopics.convert for the writer,
 * then tells the subscription listener and posts an ActivityNotifier to the service handler. If
 * the session is still unconnected after the wait, the task does nothing and reports nothing.
 */
package app.feed;

import java.util.List;

public final class SubscribeTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.rti.mqtt.protocol.MqttClient$5";
    public final MqttSession client;
    public final List topics;
    public final int messageId;

    public SubscribeTask(MqttSession client, List filters, int i) {
        this.client = client;
        this.topics = filters;
        this.messageId = i;
    }

    @Override
    public final void run() {
        MqttSession session = this.client;
        List aSubscriptionList = this.topics;
        // Holds the constructor's message id, which goes to both sendSubscribe and onSubscribe.
        int timeoutMS = this.messageId;
        try {
            session.awaitConnection(session.config.connectTimeoutSeconds * 1000);
            boolean shouldContinue = session.isConnected();
            if (shouldContinue) {
                session.messageWriter.sendSubscribe(SubscriptionTopics.convert(aSubscriptionList), timeoutMS);
                // The listener hears only after the write returns, and it receives the unconverted
                // list.
                session.subscriptionListener.onSubscribe(aSubscriptionList, timeoutMS);
                SessionCallback statsSampler = session.callback;
                if (statsSampler != null) {
                    ((MqttState) statsSampler.service).handler.post(new ActivityNotifier(statsSampler));
                }
            }
        }  catch (Throwable e) {
            // Failures from the wait, the send, the listener or the post are mapped to a
            // disconnect reason and reported as SUBSCRIBE.
            MqttSession.handleException(session, DisconnectReason.getFromWriteException(e), ComponentTypes.SUBSCRIBE, e);
        }
    }
}
