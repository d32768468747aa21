package X;

import android.app.Activity;

import app.feed.BackPressListener2;

/** The close cross of a flow's title bar: leaves the flow (its activity). */
public final class TitleBarCloseListener implements BackPressListener2 {
    public final Activity activity;

    public TitleBarCloseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackPressed() {
        if (activity != null) {
            activity.finish();
        }
    }
}
