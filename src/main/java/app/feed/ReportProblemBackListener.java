package app.feed;

import android.app.Activity;

/** The navigation bar's back on a settings page: closes the page. */
public final class ReportProblemBackListener implements NavigationBarListener {
    public final Activity activity;

    public ReportProblemBackListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClicked() {
        activity.finish();
    }
}
