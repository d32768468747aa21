/*
 * Turns a server JSON message into a DURATION_CHANGED message whose duration comes from
 * data.duration.
 */
package app.feed;

import org.json.JSONObject;

public final class DurationChanged extends ServerMessage {
    public double duration;

    public DurationChanged(JSONObject jsonObject) {
        super(jsonObject);
        JSONObject optJSONObject = jsonObject.optJSONObject("data");
        if (optJSONObject != null) {
            // A missing or non-numeric duration, or a missing data object, leaves duration at 0.0,
            // so a zero duration can't be told apart from an absent one.
            this.duration = optJSONObject.optDouble("duration", 0.0d);
            optJSONObject.optInt("reference_id", 0);
        }
    }

    @Override
    public final ServerMessageType getMessageType() {
        return ServerMessageType.DURATION_CHANGED;
    }
}
