/*
 * Runnable that, on each run, builds a new Intent with a fixed action string. It passes that
 * intent and the controller's context to the controller's serviceStarter.
 */
package app.feed;

import android.content.Intent;

public final class MqttServiceStarter implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.push.mqtt.service.MqttServiceController$2";
    public final MqttServiceController controller;

    public MqttServiceStarter(MqttServiceController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        Intent intent = new Intent("Orca.START");
        this.controller.serviceStarter.startService(this.controller.context, intent);
    }
}
