/*
 * Sends one keep-alive through the session's writer, but only while the session reports connected,
 * and then stores the send time from SystemClock.elapsedRealtime() in lastKeepAliveTime.
 */
package app.feed;

import android.os.SystemClock;

public final class KeepAliveTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.rti.mqtt.protocol.MqttClient$7";
    public final MqttSession client;

    public KeepAliveTask(MqttSession client) {
        this.client = client;
    }

    @Override
    public final void run() {
        MqttSession client = this.client;
        try {
            if (client.isConnected()) {
                client.messageWriter.sendKeepAlive();
                SessionCallback statsSampler = client.callback;
                if (statsSampler != null) {
                    ChallengeHelper challengeHelper = ((MqttState) statsSampler.service).challengeHelper;
                }
                // Stamped only after sendKeepAlive returns, so a failed write keeps the previous
                // timestamp.
                client.lastKeepAliveTime = SystemClock.elapsedRealtime();
            }
        } catch (Throwable e) {
            // Any throwable, whether from the connection check or the write, becomes a disconnect
            // reason and is reported under KEEP_ALIVE.
            MqttSession.handleException(client, DisconnectReason.getFromWriteException(e), ComponentTypes.KEEP_ALIVE, e);
        }
    }
}
