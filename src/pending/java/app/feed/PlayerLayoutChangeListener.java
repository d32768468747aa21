/*
 * Publishes a view's new layout bounds on the plugin's event bus. The plugin's boundsHolder is
 * updated in place, and that same object is posted on every change.
 */
package app.feed;

import android.view.View;

import com.facebook.facecast.view.animatablelinearlayout.AnimatableLinearLayout;
import com.facebook.feed.video.inline.status.FullScreenLiveVideoStatusPlugin;

public final class PlayerLayoutChangeListener implements View.OnLayoutChangeListener {

    public final FullScreenLiveVideoStatusPlugin plugin;

    public PlayerLayoutChangeListener(FullScreenLiveVideoStatusPlugin fullScreenLiveVideoStatusPlugin) {
        this.plugin = fullScreenLiveVideoStatusPlugin;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Nothing is published while the live indicator's animator is running, so layouts that
        // happen during an animation are skipped.
        if (!((AnimatableLinearLayout) this.plugin.statusView.liveIndicatorView).animator.isRunning()) {
            // Only the new left, top, right and bottom are used; the four old values are ignored.
            this.plugin.boundsHolder.rect.set(i, i2, i3, i4);
            FullScreenLiveVideoStatusPlugin fullScreenLiveVideoStatusPlugin = this.plugin;
            ((EventBus5) ServiceLocator2.get(2, 16932, fullScreenLiveVideoStatusPlugin.scope)).post(fullScreenLiveVideoStatusPlugin.boundsHolder);
        }
    }
}
