package app.feed;

import android.app.Activity;

/** Hears the back presses that its activity's step left to the activity, and closes the activity. */
public class BackPressListener {
    public final Activity activity;

    public BackPressListener(Activity activity) {
        this.activity = activity;
    }

    public void onEvent(BackPressEvent event) {
        activity.finish();
    }
}
