package app.feed;

import org.json.JSONObject;

/**
 * A message from the cast receiver's session, read from its JSON; each kind reads its own "data"
 * fields and says which type it is.
 */
public abstract class ServerMessage {
    public final JSONObject json;

    public ServerMessage(JSONObject json) {
        this.json = json;
    }

    public abstract ServerMessageType getMessageType();
}
