package X;

import android.app.Activity;

import app.feed.Event;

/** Posted on the application's bus when the user came back from a finished linking flow. */
public final class LinkingFlowFinishedEvent implements Event {
    public final Activity activity;

    public LinkingFlowFinishedEvent(Activity activity) {
        this.activity = activity;
    }
}
