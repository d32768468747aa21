/*
 * Runnable that, when run under the owner's lock, compares the generation captured at creation
 * with owner.currentGeneration; on a match it clears the owner's active flag and pendingCallback
 * and posts a ClientActiveNotification to the listener's service handler.
 */
package app.feed;

public final class MqttClientActiveTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.push.mqtt.service.TemporaryMqttClientActiveCallback$1";
    public final MqttClientActiveListener client;
    public final int generation;
    public final MqttClientOwner owner;

    public MqttClientActiveTask(MqttClientOwner owner, int generation, MqttClientActiveListener client) {
        this.owner = owner;
        this.generation = generation;
        this.client = client;
    }

    @Override
    public final void run() {
        MqttClientOwner clientOwner = this.owner;
        int expectedGeneration = this.generation;
        MqttClientActiveListener activeListener = this.client;
        synchronized (clientOwner) {
            // Only act if no newer activation has superseded this one
            if (expectedGeneration == clientOwner.currentGeneration) {
                // Reached only on a match: a task created at generation 3 does nothing once
                // currentGeneration is 4.
                clientOwner.active.set(false);
                clientOwner.pendingCallback = null;
                activeListener.service.handler.post(new ClientActiveNotification(activeListener));
            }
        }
    }
}
