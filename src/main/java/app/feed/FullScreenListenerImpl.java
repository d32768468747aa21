package app.feed;

import android.app.Activity;

/** Closes the activity that shows the fullscreen player when the player is left. */
public final class FullScreenListenerImpl implements FullScreenListener {
    public final Activity activity;

    public FullScreenListenerImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onExitFullscreen() {
        activity.finish();
    }
}
