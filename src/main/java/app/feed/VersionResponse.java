/*
 * Turns a server JSON message into a VERSION_RESPONSE message that keeps only the success flag
 * from its data object.
 */
package app.feed;

import org.json.JSONObject;

public final class VersionResponse extends ServerMessage {
    public boolean success;

    public VersionResponse(JSONObject jsonObject) {
        super(jsonObject);
        JSONObject optJSONObject = jsonObject.optJSONObject("data");
        if (optJSONObject != null) {
            // False when data or the key is missing, so an explicit false and an absent flag look
            // the same.
            success = optJSONObject.optBoolean("success", false);
            optJSONObject.optString("reason");
        }
    }

    @Override
    public final ServerMessageType getMessageType() {
        return ServerMessageType.VERSION_RESPONSE;
    }
}
