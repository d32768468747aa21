/*
 * Runnable that starts a tab animation from a snapshot of the plugin's video. It looks up the
 * cached snapshot bitmap for the current video id, and if no usable bitmap exists it logs and
 * stops. Otherwise it posts the start runnable to the target view when the controller can animate
 * and the lock is newly acquired, and posts a skip runnable to a handler in every other case.
 */
package app.feed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.facebook.navigation.tabbar.state.TabTag;

public final class TabAnimationRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.catcher.plugins.CatcherOverlayViewPlugin$TabAnimationRunnable";
    public TabAnimationListener listener;
    public final CatcherOverlayViewPlugin plugin;
    public final TabTag tag;
    public final TabAnimationController tabState;
    public final View view;

    public TabAnimationRunnable(CatcherOverlayViewPlugin plugin, TabAnimationController tabState, View view, TabTag tabTag, TabAnimationListener listener) {
        this.plugin = plugin;
        this.tabState = tabState;
        this.view = view;
        this.tag = tabTag;
        this.listener = listener;
    }

    @Override
    public final void run() {
        Bitmap bitmap = null;
        CatcherOverlayViewPlugin catcherPlugin = this.plugin;
        PlaybackController playbackController = catcherPlugin.playbackController;
        if (playbackController != null) {
            String videoId = playbackController.getVideoId();
            if (videoId != null) {
                VideoSnapshotStore snapshotStore = (VideoSnapshotStore) ServiceLocator2.getInstance(1, 17012, catcherPlugin.$ul_mInjectorContext);
                if (videoId != null) {
                    VideoSnapshot snapshot = (VideoSnapshot) snapshotStore.cache.get(videoId);
                    if (snapshot != null) {
                        bitmap = snapshot.bitmap;
                    }
                }
                // A recycled bitmap can no longer be drawn, so it counts the same as a missing
                // snapshot.
                if (bitmap != null && bitmap.isRecycled()) {
                    bitmap = null;
                }
            }
        }
        if (bitmap == null) {
            Logger2.report("CatcherOverlayViewPlugin", "Attempted to take snapshot of paused video but was null.");
            // Nothing is posted on this path, so neither the start runnable nor the skip runnable
            // runs.
            return;
        }
        TabAnimationController controller = this.tabState;
        View targetView = this.view;
        TabTag tabTag = this.tag;
        TabAnimationCallback callback = new TabAnimationCallback(this);
        // canAnimate is checked first, so tryLock is not attempted when animation is not allowed.
        if (controller.canAnimate(tabTag) && controller.lock.tryLock()) {
            // A hold count of 1 means this thread did not already hold the lock. If it did,
            // tryLock leaves the count at 2, the extra hold is released and the skip path runs. On
            // the start path, run returns with the lock still held.
            if (controller.lock.getHoldCount() == 1) {
                targetView.post(new TabAnimationStartRunnable(controller, targetView, bitmap, tabTag, callback));
                return;
            }
            controller.lock.unlock();
        }
        ((Handler) ServiceLocator2.getInstance(1, 8286, controller.$ul_mInjectorContext)).post(new TabAnimationSkipRunnable(controller, callback));
    }
}
