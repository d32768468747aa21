/*
 * Turns a server JSON message into a COMMAND_RESULT message holding the success flag and reason
 * text from its data object.
 */
package app.feed;

import org.json.JSONObject;

public final class CommandResult extends ServerMessage {
    public boolean success;
    public String reason;

    public CommandResult(JSONObject jsonObject) {
        super(jsonObject);
        JSONObject optJSONObject = jsonObject.optJSONObject("data");
        // If data is missing, success stays false and reason stays null; a data object without a
        // reason key yields an empty string.
        if (optJSONObject != null) {
            this.success = optJSONObject.optBoolean("success", false);
            this.reason = optJSONObject.optString("reason");
            optJSONObject.optInt("reference_id");
        }
    }

    @Override
    public final ServerMessageType getMessageType() {
        return ServerMessageType.COMMAND_RESULT;
    }
}
