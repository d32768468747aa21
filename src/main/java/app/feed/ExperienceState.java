/*
 * Turns a server JSON message into an EXPERIENCE_STATE message that keeps the nested
 * experience_specific_state object from its data object, left as raw JSON for the reader to
 * interpret.
 */
package app.feed;

import org.json.JSONObject;

public final class ExperienceState extends ServerMessage {
    public JSONObject experienceSpecificState;

    public ExperienceState(JSONObject jsonObject) {
        super(jsonObject);
        JSONObject optJSONObject = jsonObject.optJSONObject("data");
        if (optJSONObject != null) {
            optJSONObject.optBoolean("success", false);
            optJSONObject.optString("reason");
            optJSONObject.optString("experience_type");
            // Null when data is missing or when the key is absent or not a JSON object.
            experienceSpecificState = optJSONObject.optJSONObject("experience_specific_state");
        }
    }

    @Override
    public final ServerMessageType getMessageType() {
        return ServerMessageType.EXPERIENCE_STATE;
    }
}
