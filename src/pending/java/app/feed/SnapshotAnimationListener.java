/*
 * Connects a snapshot animation's callbacks to the runnable's optional listener and toggles the
 * overlay plugin's content view. The view is shown when the animation starts and hidden when it
 * ends or is cancelled. In those two cases, if the plugin has events enabled, an AnimationEvent
 * tagged with the snapshot-animation reason is posted.
 */
package app.feed;

import android.view.View;

public final class SnapshotAnimationListener implements AnimationListener {
    public final TabAnimationRunnable runnable;

    public SnapshotAnimationListener(TabAnimationRunnable tabAnimationRunnable) {
        this.runnable = tabAnimationRunnable;
    }

    @Override
    public final void onAnimationStart() {
        AnimationListener animationListener = this.runnable.listener;
        if (animationListener != null) {
            animationListener.onAnimationStart();
        }
        View view = this.runnable.plugin.contentView;
        if (view != null) {
            // 0 is View.VISIBLE, so the overlay appears as the animation starts.
            view.setVisibility(0);
        }
    }

    @Override
    public final void onAnimationEnd() {
        AnimationListener animationListener = this.runnable.listener;
        if (animationListener != null) {
            animationListener.onAnimationEnd();
            // Clearing the listener after forwarding keeps a later end or cancel from reaching it
            // again.
            this.runnable.listener = null;
        }
        CatcherOverlayViewPlugin catcherOverlayViewPlugin = this.runnable.plugin;
        View view = catcherOverlayViewPlugin.contentView;
        if (view != null) {
            // 4 is View.INVISIBLE: hidden but still taking its layout space.
            view.setVisibility(4);
        }
        if (catcherOverlayViewPlugin.eventEnabled) {
            catcherOverlayViewPlugin.eventBus.post(new AnimationEvent(PlaybackReason.BY_INLINE_VIDEO_SNAPSHOT_ANIMATION));
        }
    }

    @Override
    public final void onAnimationCancel() {
        AnimationListener animationListener = this.runnable.listener;
        if (animationListener != null) {
            animationListener.onAnimationCancel();
            this.runnable.listener = null;
        }
        CatcherOverlayViewPlugin catcherOverlayViewPlugin = this.runnable.plugin;
        View view = catcherOverlayViewPlugin.contentView;
        if (view != null) {
            view.setVisibility(4);
        }
        if (catcherOverlayViewPlugin.eventEnabled) {
            catcherOverlayViewPlugin.eventBus.post(new AnimationEvent(PlaybackReason.BY_INLINE_VIDEO_SNAPSHOT_ANIMATION));
        }
    }
}
