package X;

import android.view.View;

import com.facebook.events.friendselector.EventsFriendSelectorActivity;
import com.facebook.events.messaging.EventMessagingActivity;

/**
 * The title bar's back button of the event messaging and events friend selector screens: leaves
 * the screen through the platform's back handling, without the screen's discard prompt.
 */
public final class TitleBarBackListener implements View.OnClickListener {
    public final EventMessagingActivity activity;
    private final EventsFriendSelectorActivity friendSelectorActivity;

    public TitleBarBackListener(EventMessagingActivity activity) {
        this.activity = activity;
        this.friendSelectorActivity = null;
    }

    public TitleBarBackListener(EventsFriendSelectorActivity activity) {
        this.activity = null;
        this.friendSelectorActivity = activity;
    }

    @Override
    public void onClick(View view) {
        if (friendSelectorActivity != null) {
            EventsFriendSelectorActivity.onBackPressedWithoutPrompt(friendSelectorActivity);
        } else {
            EventMessagingActivity.callSuperOnBackPressed(activity);
        }
    }
}
