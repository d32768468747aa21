/*
 * Turns a server JSON message into a STATUS_UPDATE message carrying a position number and a state
 * string from its data object.
 */
package app.feed;

import org.json.JSONObject;

public final class StatusUpdate extends ServerMessage {
    public double position;
    public String state;

    public StatusUpdate(JSONObject jsonObject) {
        super(jsonObject);
        JSONObject optJSONObject = jsonObject.optJSONObject("data");
        if (optJSONObject != null) {
            // With no data both fields keep their defaults, 0.0 and null; with data, a missing
            // position gives 0.0 and a missing state an empty string.
            position = optJSONObject.optDouble("position", 0.0d);
            optJSONObject.optInt("reference_id", 0);
            state = optJSONObject.optString("state");
        }
    }

    @Override
    public final ServerMessageType getMessageType() {
        return ServerMessageType.STATUS_UPDATE;
    }
}
