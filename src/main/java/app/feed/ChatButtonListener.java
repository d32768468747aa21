/*
 * Opens the chat-room example screen when its button is tapped.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.bladerunner_examples.FBBladeRunnerExamplesChatRoomPageActivity;

/** The examples page's button that opens the Blade Runner chat-room example. */
public final class ChatButtonListener implements View.OnClickListener {
    public final Activity activity;

    public ChatButtonListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Builds an explicit intent from the held activity, so the new screen starts in that
        // activity's task.
        activity.startActivity(new Intent(activity, FBBladeRunnerExamplesChatRoomPageActivity.class));
    }
}
