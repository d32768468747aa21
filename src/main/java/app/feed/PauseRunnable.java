/*
 * Calls requestPause on its animation. That stops playback without unregistering the controller
 * and marks the pause, so a later ResumeRunnable can restart it.
 */
package app.feed;

import com.facebook.keyframes.fb.FbKeyframesAppStateManager;

public final class PauseRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.keyframes.fb.FbKeyframesAppStateManager$2";

    public final FbKeyframesAppStateManager manager;

    public final KeyframesAnimation animation;

    public PauseRunnable(FbKeyframesAppStateManager fbKeyframesAppStateManager, KeyframesAnimation keyframesAnimation) {
        this.manager = fbKeyframesAppStateManager;
        this.animation = keyframesAnimation;
    }

    @Override
    public final void run() {
        this.animation.requestPause();
    }
}
