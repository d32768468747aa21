/*
 * Runnable that asks the session's message writer to send a disconnect when run. It has no
 * try/catch, so any exception from the writer reaches whatever runs the task.
 */
package app.feed;

public final class DisconnectTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.rti.mqtt.protocol.MqttClient$3";
    public final MqttSession client;

    public DisconnectTask(MqttSession mqttClient) {
        this.client = mqttClient;
    }

    @Override
    public final void run() {
        MqttSession mqttClient = this.client;
        mqttClient.messageWriter.sendDisconnect();
    }
}
