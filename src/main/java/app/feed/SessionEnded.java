/*
 * Turns a server JSON message into a SESSION_ENDED message that reads nothing beyond what
 * ServerMessage does.
 */
package app.feed;

import org.json.JSONObject;

public final class SessionEnded extends ServerMessage {
    public SessionEnded(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    public final ServerMessageType getMessageType() {
        return ServerMessageType.SESSION_ENDED;
    }
}
