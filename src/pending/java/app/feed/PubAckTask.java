/*
 * Sends a PUBACK for one message id and topic. On failure it reports the throwable through the
 * session's errorReporter with a fixed label and "sendPubAck", then also hands it to
 * handleException as PUBACK. It is the only task here that does both.
 */
package app.feed;

public final class PubAckTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.rti.mqtt.protocol.MqttClient$9";
    public final Object topic;
    public final MqttSession client;
    public final int messageId;

    public PubAckTask(
            MqttSession client, int messageId, Object topic) {
        this.client = client;
        this.messageId = messageId;
        this.topic = topic;
    }

    @Override
    public final void run() {
        try {
            this.client.messageWriter.sendPubAck(this.messageId, this.topic);
        } catch (Throwable e) {
            this.client.errorReporter.report(e, "Mqtt Uncaught Exception", "sendPubAck");
            MqttSession.handleException(this.client, DisconnectReason.getFromWriteException(e), ComponentTypes.PUBACK, e);
        }
    }
}
