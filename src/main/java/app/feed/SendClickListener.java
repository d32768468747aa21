package app.feed;

import android.view.View;

import com.facebook.bladerunner.BladeRunner;
import com.facebook.bladerunner_examples.FBBladeRunnerExamplesChatRoomPageActivity;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the typed message to the chat room over Blade Runner, in this session's colour (picked once, at the first
 * send); the room's stream then brings it back into the list. The input is cleared once the message is sent.
 */
public final class SendClickListener implements View.OnClickListener, BladeRunner.ResponseListener {
    public final FBBladeRunnerExamplesChatRoomPageActivity activity;

    public SendClickListener(FBBladeRunnerExamplesChatRoomPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String text = activity.messageInput.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        if (!activity.params.containsKey("color")) {
            activity.params.put("color", FBBladeRunnerExamplesChatRoomPageActivity.randomHexColor());
        }
        Map<String, String> request = new HashMap<>();
        request.put("method", "demo_hub_chat_send");
        request.put("mutation", "true");
        request.put("room_id", activity.roomId);
        request.put("text", text);
        request.put("color", (String) activity.params.get("color"));
        try {
            BladeRunner bladeRunner = (BladeRunner) ServiceLocator2.lookup(0, 16560, activity.injector);
            bladeRunner.requestStream(request, text.getBytes(StandardCharsets.UTF_8), this);
        } catch (JsonSerializationException e) {
            onError(e.getMessage());
        }
    }

    @Override
    public void onResponse(String json) {
        activity.messageInput.setText("");
    }

    @Override
    public void onError(String message) {
        Logger2.error("FBBladeRunnerExamplesChatRoomPageActivity", "Send failed: %s", message);
    }
}
