package app.feed;

import android.app.Activity;

/**
 * Closes the screen it was made for when the session ends.
 */
public final class SessionStateListener {
    public final Activity activity;

    public SessionStateListener(Activity activity) {
        this.activity = activity;
    }

    public void onSessionEnded() {
        activity.finish();
    }
}
