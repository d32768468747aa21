/*
 * Picture-in-picture layout for a live-with session. It inflates live_with_guest_view and looks up
 * the host GL surface, the guest view and its frame, and the paused screen with its text. Other
 * classes reach these views through the getters and fields. updatePausedOverlay restores the
 * paused screen's contents and shows or hides that screen according to pausedVisible. Setting
 * pausedVisible first, then calling updatePausedOverlay, applies the change.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;
import com.facebook.resources.ui.FbFrameLayout;
import com.facebook.widget.text.BetterTextView;

import org.webrtc.legacy.videoengine.ViEAndroidGLES20SurfaceView;

public final class LiveWithPipLayout extends PluginLayout {
    public final ViEAndroidGLES20SurfaceView hostView;
    public PluginLayoutParams hostViewParams;
    public boolean isPaused;
    public final BetterTextView pausedText;
    public PluginLayoutParams pausedTextParams;
    public boolean pausedVisible;
    /**
     * Starts at -1. No code shown here changes it.
     */
    public int layoutState = -1;
    public final LiveWithGuestView guestView;
    public final FbFrameLayout guestViewLayout;
    public PluginLayoutParams guestViewParams;
    public PluginLayoutParams guestLayoutParams;
    public final FbFrameLayout pausedScreenLayout;
    public PluginLayoutParams pausedScreenParams;
    public PluginLayoutParams pausedLayoutParams;

    public LiveWithPipLayout(Context context) {
        super(context, null, 0);
        setContentView(R.layout.live_with_guest_view);
        this.hostView = (ViEAndroidGLES20SurfaceView) ViewFinder.findView(this, R.id.live_with_host_view);
        this.hostView.setScaleType(1);
        // Media-overlay Z order lets this surface draw on top of other SurfaceViews in the same
        // window, such as the guest view.
        this.hostView.setZOrderMediaOverlay(true);
        this.guestView = (LiveWithGuestView) ViewFinder.findView(this, R.id.live_with_guest_view);
        this.guestView.setScaleType(ScaleMode.LIVE_WITH_CENTER_CROP);
        this.guestViewLayout = (FbFrameLayout) ViewFinder.findView(this, R.id.live_with_guest_view_layout);
        this.pausedScreenLayout = (FbFrameLayout) ViewFinder.findView(this, R.id.live_with_paused_screen_layout);
        this.pausedText = (BetterTextView) ViewFinder.findView(this, R.id.live_with_paused_text);
    }

    public LiveWithGuestView getGuestView() {
        return this.guestView;
    }

    /**
     * Delegates to the host surface, so callers can tell how recently the host video was drawn.
     */
    public long getHostLastRedrawTime() {
        return this.hostView.getLastRedrawTime();
    }

    public ViEAndroidGLES20SurfaceView getHostView() {
        return this.hostView;
    }

    public final void updatePausedOverlay() {
        // Cleared on every call, whether or not the paused screen ends up visible.
        this.isPaused = false;
        // Re-attach the paused text if it was detached from the paused screen.
        if (this.pausedText.getParent() == null) {
            this.pausedScreenLayout.addView(this.pausedText);
            // The background is set only when the text is re-attached.
            this.pausedScreenLayout.setBackgroundResource(R.color.facecast_live_with_paused_screen_color);
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden paused screen takes no layout space.
        this.pausedScreenLayout.setVisibility(this.pausedVisible ? 0 : 8);
    }
}
