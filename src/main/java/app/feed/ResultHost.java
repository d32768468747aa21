package app.feed;

import android.app.Activity;

/** The activity a selector hands its result to (and finishes). */
public final class ResultHost {
    public final Activity activity;

    public ResultHost(Activity activity) {
        this.activity = activity;
    }
}
