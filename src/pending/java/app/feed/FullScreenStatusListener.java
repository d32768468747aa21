package app.feed;

import com.facebook.facecast.display.livestatus.LiveVideoStatusView;
import com.facebook.facecast.view.animatablelinearlayout.AnimatableLinearLayout;
import com.facebook.feed.video.inline.status.FullScreenLiveVideoStatusPlugin;

public final class FullScreenStatusListener implements AnimationListener {
    public final FullScreenLiveVideoStatusPlugin plugin;

    public FullScreenStatusListener(FullScreenLiveVideoStatusPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onAnimationStateChanged(AnimatableLinearLayout animatableLinearLayout, boolean z) {
        // When an animation is in progress, detaches itself from the live indicator, marks the
        // status view hidden and clears the in-progress flag. The z argument is ignored.
        if (this.plugin.animationInProgress) {
            LiveVideoStatusView liveVideoStatusView = this.plugin.liveVideoStatusView;
            ((AnimatableLinearLayout) liveVideoStatusView.liveIndicatorView).animationListener = null;
            liveVideoStatusView.hideStatusView = true;
            this.plugin.animationInProgress = false;
        }
    }
}
