package X;

import android.app.Activity;

/** Closes the show-offers screen once its offers flow has ended. */
public final class ShowOffersActivityListener implements StonehengeOffersListener {
    private final Activity activity;

    public ShowOffersActivityListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffersFlowEnded(String pageId) {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
