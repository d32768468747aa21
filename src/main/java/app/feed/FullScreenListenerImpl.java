package app.feed;

import android.app.Activity;

/** Closes the activity that shows the fullscreen player when the player is left. */
public final class FullScreenListenerImpl implements FullScreenListener {
    public final Activity activity;

    public FullScreenListenerImpl(Activity activity) {
        this.activity = activity;
    }

    /** The activity is already showing the player. */
    @Override
    public void onFullscreenEnter(PlaybackReason reason) {
    }

    @Override
    public void onFullscreenExit(PlaybackReason reason, PlaybackSnapshot snapshot) {
        activity.finish();
    }
}
