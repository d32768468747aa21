/*
 * Holds a session, disconnect reason, error code and throwable so that MqttSession.handleException
 * can be called later, on whichever thread runs the task. The values are passed through unchanged
 * and in constructor order.
 */
package app.feed;

public final class FailureNotifyTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.rti.mqtt.protocol.MqttClient$8";
    public final Throwable error;
    public final MqttSession client;
    public final Integer errorCode;
    public final DisconnectReason reason;

    public FailureNotifyTask(
            MqttSession client, DisconnectReason name, Integer from, Throwable e) {
        this.client = client;
        this.reason = name;
        this.errorCode = from;
        this.error = e;
    }

    @Override
    public final void run() {
        MqttSession.handleException(this.client, this.reason, this.errorCode, this.error);
    }
}
