/*
 * Turns each chat stream response, a JSON array of objects with text and color, into ChatMessage
 * rows. It hands them to the activity's adapter and scrolls the activity's list to the last row. A
 * parse failure goes to onError, which only logs, so the list keeps its previous messages.
 */
package app.feed;

import com.facebook.bladerunner.BladeRunner;
import com.facebook.bladerunner_examples.FBBladeRunnerExamplesChatRoomPageActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Receives the chat room's stream: each answer is the room's messages, shown in the list, newest at the bottom. */
public final class ChatResponseListener implements BladeRunner.ResponseListener {
    public final FBBladeRunnerExamplesChatRoomPageActivity activity;

    public ChatResponseListener(FBBladeRunnerExamplesChatRoomPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String json) {
        List<ChatMessageAdapter.ChatMessage> messages = new ArrayList<>();
        try {
            // A null body or the literal string "null" is read as an empty room, which clears the
            // list instead of reporting an error.
            JSONArray list = json == null || json.equals("null") ? new JSONArray() : new JSONArray(json);
            for (int i = 0; i < list.length(); i++) {
                JSONObject message = list.getJSONObject(i);
                // optString tolerates a missing key, so only malformed JSON or an element that
                // isn't an object reaches the catch.
                messages.add(new ChatMessageAdapter.ChatMessage(message.optString("text"), message.optString("color")));
            }
        } catch (JSONException e) {
            onError(e.getMessage());
            return;
        }
        activity.messageAdapter.setMessages(messages);
        // Selecting the last index scrolls to the newest message, which sits at the bottom because
        // the messages keep the stream's order.
        activity.messageList.setSelection(messages.size() - 1);
    }

    @Override
    public void onError(String message) {
        Logger2.error("FBBladeRunnerExamplesChatRoomPageActivity", "Chat stream failed: %s", message);
    }
}
