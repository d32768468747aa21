/*
 * Builds a string map of MQTT diagnostics: a fixed non-direct flag, the last connection and
 * network-change times, the subscribed topics and the health report as JSON indented by two
 * spaces.
 */
package app.feed;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public final class MqttDebugInfo {
    public final MqttClient mqttClient;

    public MqttDebugInfo(MqttClient mqttClient) {
        this.mqttClient = mqttClient;
    }

    public final Map getHealthStats() {
        String str;
        MqttClient mqttClient = this.mqttClient;
        Map hashMap = new HashMap();
        hashMap.put("is_mqtt_direct", "false");
        long lastConnectionTime = ((MqttConnectionState) mqttClient.state).lastConnectionTime;
        // Positive times are formatted as Date strings, while zero or negative values stay raw, so
        // a connection that never happened shows as "0".
        if (lastConnectionTime > 0) {
            str = new Date(lastConnectionTime).toString();
        } else {
            str = String.valueOf(lastConnectionTime);
        }
        hashMap.put("last_connection_time", str);
        long lastNetworkChangedTime = ((MqttConnectionState) mqttClient.state).lastNetworkChangedTime;
        if (lastNetworkChangedTime > 0) {
            str = new Date(lastNetworkChangedTime).toString();
        } else {
            str = String.valueOf(lastNetworkChangedTime);
        }
        hashMap.put("last_network_changed_time", str);
        hashMap.put("subscribed_topics", mqttClient.state.getTopics().toString());
        long currentTime = mqttClient.state.getCurrentTime();
        MqttHealthJson healthJson = mqttClient.healthReporter.getHealthJson(currentTime, false);
        // If JSON rendering fails, the health entry is an empty string, so the key is still
        // present in the map.
        try {
            str = MqttHealthJson.toJson(healthJson, healthJson.json).toString(2);
        } catch (JSONException e) {
            str = "";
        }
        hashMap.put("mqtt_health_stats", str);
        return hashMap;
    }
}
