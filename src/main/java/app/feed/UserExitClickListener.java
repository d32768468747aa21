/*
 * Close-button handler. It logs a user_x_out event and then runs the activity's back navigation,
 * so exiting goes through onBackPressed.
 */
package app.feed;

import android.view.View;

import com.facebook.neko.playables.NekoPlayableAdActivity;

public final class UserExitClickListener implements View.OnClickListener {
    public final NekoPlayableAdActivity activity;

    public UserExitClickListener(NekoPlayableAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NekoPlayableAdActivity.logEvent(this.activity, "user_x_out");
        this.activity.onBackPressed();
    }
}
