package app.feed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

/**
 * The watch-and-more player's fullscreen button: it turns the screen's activity to landscape,
 * where the root view hides the content and the player fills the screen.
 */
public final class FullscreenClickHandler implements View.OnClickListener {
    public final WatchAndMoreRootView rootView;

    public FullscreenClickHandler(WatchAndMoreRootView rootView) {
        this.rootView = rootView;
    }

    @Override
    public void onClick(View view) {
        Activity activity = ContextUtil.findContext(this.rootView.getContext(), Activity.class);
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }
}
