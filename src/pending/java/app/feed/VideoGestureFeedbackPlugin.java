/*
 * Overlays gesture feedback icons (seek backward, seek forward, pause, play) on a video player
 * inside a root layout. The constructor registers a GestureFeedbackEventHandler that holds this
 * plugin before any views exist. setupViews then finds the root and icons in the inflated layout,
 * setupPlugin pins the root to the video container, and the static hideFeedbackViews hides
 * whichever icons have been found. The player origin is captured on attach and may be refreshed on
 * state changes.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.lasso.R;
import com.facebook.ui.compat.fbrelativelayout.FbRelativeLayout;
import com.facebook.widget.FbImageView;

public final class VideoGestureFeedbackPlugin extends BasePlugin {

    public ScopedProvider2 serviceHolder;

    public boolean isFeedbackShown;
    public String playerOrigin;
    public FbRelativeLayout gestureFeedbackRoot;
    public FbImageView seekBackwardIcon;
    public FbImageView seekForwardIcon;
    public FbImageView pauseIcon;
    public FbImageView playIcon;
    public boolean hasPendingFeedback;

    public int feedbackState = 0;

    /**
     * Hides all four icons with View.GONE (8). Icons that setupViews has not found yet are
     * skipped.
     */
    public static void hideFeedbackViews(VideoGestureFeedbackPlugin videoGestureFeedbackPlugin) {
        if (videoGestureFeedbackPlugin.seekBackwardIcon != null) {
            videoGestureFeedbackPlugin.seekBackwardIcon.setVisibility(8);
        }
        if (videoGestureFeedbackPlugin.seekForwardIcon != null) {
            videoGestureFeedbackPlugin.seekForwardIcon.setVisibility(8);
        }
        if (videoGestureFeedbackPlugin.pauseIcon != null) {
            videoGestureFeedbackPlugin.pauseIcon.setVisibility(8);
        }
        if (videoGestureFeedbackPlugin.playIcon != null) {
            videoGestureFeedbackPlugin.playIcon.setVisibility(8);
        }
    }

    public VideoGestureFeedbackPlugin(Context context) {
        super(context, null, 0);
        InjectorContext sl = ServiceLocator2.get(getContext());
        // Built from the service locator for this plugin's context with the value 3.
        serviceHolder = new ScopedProvider2(3, sl);
        // The handler receives this plugin while every view field is still null, so code that
        // reaches the icons through it must allow for nulls until setupViews runs, as
        // hideFeedbackViews does.
        addEventHandler(new GestureFeedbackEventHandler(this));
    }

    @Override
    public final void onPluginAttached(RichVideoPlayerParams richVideoPlayerParams) {
        // Origin is read on attach and refreshed later only when onPluginStateChanged receives z
        // as true.
        this.playerOrigin = richVideoPlayerParams.getPlayerOrigin();
    }

    @Override
    public final void onPluginStateChanged(RichVideoPlayerParams richVideoPlayerParams,
                                              boolean z) {
        if (z) {
            this.playerOrigin = richVideoPlayerParams.getPlayerOrigin();
        }
    }

    /**
     * Returns the same layout id as getLayoutToInflate, so the two must be changed together.
     */
    public int getContentView() {
        return R.layout.video_gesture_feedback_plugin;
    }

    @Override
    public int getLayoutToInflate() {
        return R.layout.video_gesture_feedback_plugin;
    }

    @Override
    public void setupPlugin(RichVideoPlayerParams richVideoPlayerParams) {
        // The root exists only after setupViews. Rules 6 and 8 are RelativeLayout ALIGN_TOP and
        // ALIGN_BOTTOM, pinning the feedback overlay to the top and bottom edges of the video
        // container.
        if (this.gestureFeedbackRoot != null) {
            // The cast needs the root's parent to be a RelativeLayout; the rules are added to the
            // existing params object in place.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.gestureFeedbackRoot.getLayoutParams();
            layoutParams.addRule(6, R.id.video_container);
            layoutParams.addRule(8, R.id.video_container);
        }
    }

    @Override
    public void setupViews(View view) {
        // Each found view is cast to its widget type, so the layout must give these ids matching
        // view classes or the cast throws ClassCastException.
        this.gestureFeedbackRoot = (FbRelativeLayout) ViewFinder.find(view, R.id.gesture_feedback_root_view);
        this.seekBackwardIcon = (FbImageView) ViewFinder.find(view, R.id.gesture_feedback_seek_backward);
        this.seekForwardIcon = (FbImageView) ViewFinder.find(view, R.id.gesture_feedback_seek_forward);
        this.pauseIcon = (FbImageView) ViewFinder.find(view, R.id.gesture_feedback_pause_icon);
        this.playIcon = (FbImageView) ViewFinder.find(view, R.id.gesture_feedback_play_icon);
    }

    /**
     * Feedback is offered for every set of player params.
     */
    @Override
    public final boolean shouldShowFeedback(RichVideoPlayerParams richVideoPlayerParams) {
        return true;
    }

    @Override
    public String getLogContextTag() {
        return "VideoGestureFeedbackPlugin";
    }
}
