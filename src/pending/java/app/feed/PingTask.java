/*
 * Sends a ping unless the session's closed flag is set. A write failure is mapped to a disconnect
 * reason and passed to handleException tagged PING.
 */
package app.feed;

public final class PingTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.rti.mqtt.protocol.MqttClient$10";
    public final MqttSession client;

    public PingTask(MqttSession client) {
        this.client = client;
    }

    @Override
    public final void run() {
        try {
            MqttSession client = this.client;
            if (!client.closed) {
                client.messageWriter.sendPing();
            }
        } catch (Throwable e) {
            // Reads this.client again because the local variable exists only inside the try block.
            MqttSession.handleException(this.client, DisconnectReason.getFromWriteException(e), ComponentTypes.PING, e);
        }
    }
}
