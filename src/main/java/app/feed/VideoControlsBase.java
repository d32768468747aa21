package app.feed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * A player plugin with controls over the video: a tap shows or hides them, and while the video
 * plays shown controls hide again after AUTO_HIDE_DELAY_MS.
 */
public abstract class VideoControlsBase extends BasePlugin {
    public static final long AUTO_HIDE_DELAY_MS = 3000L;

    public boolean isShowing;
    private final Runnable hideRunnable = this::hideControls;

    public VideoControlsBase(Context context) {
        super(context);
    }

    public void showControls() {
        this.isShowing = true;
        setVisibility(VISIBLE);
        autoHideIfPlaying();
    }

    public void hideControls() {
        removeCallbacks(this.hideRunnable);
        this.isShowing = false;
        setVisibility(INVISIBLE);
    }

    /** Schedules the controls to hide when the video plays; a paused video keeps them. */
    public void autoHideIfPlaying() {
        removeCallbacks(this.hideRunnable);
        if (this.isShowing && this.richVideoPlayer != null && this.richVideoPlayer.isPlaying()) {
            postDelayed(this.hideRunnable, AUTO_HIDE_DELAY_MS);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (this.isShowing) {
                hideControls();
            } else {
                showControls();
            }
        }
        return true;
    }
}
