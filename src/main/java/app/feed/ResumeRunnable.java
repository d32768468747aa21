/*
 * Calls resumeIfRequested on its animation. Playback restarts only after a requestPause, and not
 * when pause() has since set the manager flag.
 */
package app.feed;

import com.facebook.keyframes.fb.FbKeyframesAppStateManager;

public final class ResumeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.keyframes.fb.FbKeyframesAppStateManager$1";

    public final FbKeyframesAppStateManager manager;

    public final KeyframesAnimation animation;

    public ResumeRunnable(FbKeyframesAppStateManager fbKeyframesAppStateManager, KeyframesAnimation keyframesAnimation) {
        this.manager = fbKeyframesAppStateManager;
        this.animation = keyframesAnimation;
    }

    @Override
    public final void run() {
        this.animation.resumeIfRequested();
    }
}
