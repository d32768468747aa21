/*
 * Starts the snapshot tab animation when a play request carries the snapshot-animation reason,
 * using the tab and listener stored on the overlay plugin.
 */
package app.feed;

import android.os.Handler;

public final class SnapshotAnimationSubscriber extends EventSubscriber {
    public final CatcherOverlayViewPlugin plugin;

    @Override
    public final Class getEventClass() {
        return PlayRequestEvent.class;
    }

    public SnapshotAnimationSubscriber(CatcherOverlayViewPlugin catcherOverlayViewPlugin) {
        this.plugin = catcherOverlayViewPlugin;
    }

    @Override
    public final void onEvent(Event event) {
        // Requests with any other reason are ignored.
        if (((PlayRequestEvent) event).reason == PlaybackReason.BY_INLINE_VIDEO_SNAPSHOT_ANIMATION) {
            CatcherOverlayViewPlugin catcherOverlayViewPlugin = this.plugin;
            AbstractLivePeer scope = catcherOverlayViewPlugin.scope;
            TabAnimationRunnable tabAnimationRunnable = new TabAnimationRunnable(catcherOverlayViewPlugin, (SnapshotAnimator) ServiceLocator2.get(3, 24649, scope), catcherOverlayViewPlugin.contentView, catcherOverlayViewPlugin.currentTab, catcherOverlayViewPlugin.listener);
            ((Handler) ServiceLocator2.get(2, 8286, scope)).post(tabAnimationRunnable);
            // The runnable already holds the tab and listener, so clearing them here only keeps a
            // later request from reusing them.
            catcherOverlayViewPlugin.currentTab = null;
            catcherOverlayViewPlugin.listener = null;
        }
    }
}
