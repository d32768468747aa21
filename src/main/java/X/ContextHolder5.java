package X;

import android.app.Activity;

import app.feed.Event;

/** Posted on the application's bus when the user came back from a finished linking flow. */
public final class ContextHolder5 implements Event {
    public final Activity activity;

    public ContextHolder5(Activity activity) {
        this.activity = activity;
    }
}
