/*
 * Turns a server JSON message into an EXPERIENCE_ENDED message; it stores no fields of its own, so
 * getMessageType is all that sets it apart.
 */
package app.feed;

import org.json.JSONObject;

public final class ExperienceEnded extends ServerMessage {
    public ExperienceEnded(JSONObject jsonObject) {
        super(jsonObject);
        JSONObject optJSONObject = jsonObject.optJSONObject("data");
        if (optJSONObject != null) {
            optJSONObject.optString("experience_name", "");
        }
    }

    @Override
    public final ServerMessageType getMessageType() {
        return ServerMessageType.EXPERIENCE_ENDED;
    }
}
