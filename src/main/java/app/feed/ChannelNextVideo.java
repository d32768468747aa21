/*
 * Turns a server JSON message into a CHANNEL_NEXT_VIDEO message that keeps the next_video_id
 * string from its data object.
 */
package app.feed;

import org.json.JSONObject;

public final class ChannelNextVideo extends ServerMessage {
    public String nextVideoId;

    public ChannelNextVideo(JSONObject jsonObject) {
        super(jsonObject);
        JSONObject data = jsonObject.optJSONObject("data");
        // With no data object, nextVideoId stays null; if data lacks the key, optString gives an
        // empty string instead.
        if (data != null) {
            data.optInt("reference_id");
            data.optLong("countdown_end_time_sec");
            nextVideoId = data.optString("next_video_id");
        }
    }

    @Override
    public final ServerMessageType getMessageType() {
        return ServerMessageType.CHANNEL_NEXT_VIDEO;
    }
}
