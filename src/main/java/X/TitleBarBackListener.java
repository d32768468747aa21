package X;

import android.view.View;

import com.facebook.events.messaging.EventMessagingActivity;

/** The event messaging title bar's back button: leaves the screen through the platform's back handling. */
public final class TitleBarBackListener implements View.OnClickListener {
    public final EventMessagingActivity activity;

    public TitleBarBackListener(EventMessagingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EventMessagingActivity.callSuperOnBackPressed(activity);
    }
}
