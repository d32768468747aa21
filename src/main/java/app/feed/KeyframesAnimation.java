/*
 * Wraps a keyframes layer so its lifecycle is tied to its controller. For endless repeats, start
 * and pause add the controller to or remove it from the app state manager's set. Draw and update
 * calls are wrapped in tracer sections, and the first draw logs a one-time event. The two pause
 * flags are kept apart: pause() sets pausedByManager and start() clears it, while requestPause()
 * sets pauseRequested and resumeIfRequested() consumes it. Intrinsic size is reported only when
 * the constructor allows it.
 */
package app.feed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

import com.facebook.debug.tracer.Tracer;
import com.facebook.keyframes.fb.FbKeyframesAppStateManager;

import java.util.Set;

public final class KeyframesAnimation extends RenderableLayer {

    /**
     * Assigned by createAnimation after construction; while it is null there is no logging,
     * tracing or manager registration.
     */
    public KeyframesController controller;

    /**
     * Set by pause() and cleared by start(), both only for endless repeats; while true,
     * resumeIfRequested will not restart playback.
     */
    public boolean pausedByManager = false;

    public boolean pauseRequested = false;

    public boolean useIntrinsicSize;

    /**
     * Mirrors the last value given to setRepeatCount, because start and pause treat
     * Integer.MAX_VALUE as endless and only then touch the manager.
     */
    public int repeatCount = 1;

    public boolean firstFrameLogged = false;

    /**
     * Calls super.pause directly and skips this class's pause override, so the controller stays
     * registered and pausedByManager is unchanged.
     */
    public final void requestPause() {
        this.pauseRequested = true;
        super.pause();
    }

    /**
     * Restarts only after a requested pause that pause() has not overridden. For example,
     * requestPause, then pause, then resumeIfRequested clears the request but leaves playback
     * stopped.
     */
    public final void resumeIfRequested() {
        if (this.pauseRequested) {
            this.pauseRequested = false;
            if (!this.pausedByManager) {
                // Uses super.start so a resume does not register the controller again.
                super.start();
                return;
            }
        }
    }

    @Override
    public final void start() {
        KeyframesController keyframesController = this.controller;
        // Infinitely repeating animations are registered with the app state manager.
        if (keyframesController != null && this.repeatCount == Integer.MAX_VALUE) {
            FbKeyframesAppStateManager manager = (FbKeyframesAppStateManager) ServiceLocator2.get(5, 17033, keyframesController.injector);
            Preconditions6.requireNonNull(keyframesController);
            // The manager's lock guards its lazily created controller set, because many animations
            // can start and pause against one manager.
            synchronized (manager.lock) {
                if (manager.controllers == null) {
                    manager.controllers = SetFactory.newSet();
                }
                // The manager class is registered only when the set goes from empty to its first
                // controller, so it is registered once while any endless animation runs.
                if (manager.controllers.isEmpty()) {
                    AppStateRegistry.register(FbKeyframesAppStateManager.class);
                }
                // The set keeps one entry per controller, so starting twice does not add a
                // duplicate.
                manager.controllers.add(keyframesController);
            }
            this.pausedByManager = false;
        }
        super.start();
    }

    @Override
    public final AnimationPlayer setRepeatCount(int i) {
        this.repeatCount = i;
        super.setRepeatCount(i);
        return this;
    }

    @Override
    public final void pause() {
        KeyframesController keyframesController = this.controller;
        if (keyframesController != null && this.repeatCount == Integer.MAX_VALUE) {
            FbKeyframesAppStateManager manager = (FbKeyframesAppStateManager) ServiceLocator2.get(5, 17033, keyframesController.injector);
            Preconditions6.requireNonNull(keyframesController);
            synchronized (manager.lock) {
                Set set = manager.controllers;
                // A null set means nothing was ever registered. The registration is dropped when
                // the last controller is removed.
                if (set != null) {
                    set.remove(keyframesController);
                    if (manager.controllers.isEmpty()) {
                        AppStateRegistry.unregister(FbKeyframesAppStateManager.class);
                    }
                }
            }
            this.pausedByManager = true;
        }
        super.pause();
    }

    @Override
    public final void draw(Canvas canvas) {
        // Logged at most once per instance, before the first frame is drawn, and only when a
        // controller is attached.
        if (!(this.controller == null || this.firstFrameLogged)) {
            KeyframesController.logEvent(this.controller, "first_frame_rendered", null);
            this.firstFrameLogged = true;
        }
        // The start and stop calls check the same field, so each tracer section opened around
        // super.draw is closed.
        if (this.controller != null) {
            Tracer.startTracer("KF#draw():p:%s;a:%s", this.controller.projectName, this.controller.assetName);
        }
        super.draw(canvas);
        if (this.controller != null) {
            Tracer.stopTracer();
        }
    }

    @Override
    public final int getIntrinsicWidth() {
        // -1 is the Drawable convention for having no intrinsic size, so the host sizes it from
        // its bounds instead.
        if (!this.useIntrinsicSize) {
            return -1;
        }
        return super.getIntrinsicWidth();
    }

    @Override
    public final int getIntrinsicHeight() {
        if (!this.useIntrinsicSize) {
            return -1;
        }
        return super.getIntrinsicHeight();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.controller != null) {
            Tracer.startTracer("KF#update():p:%s;a:%s", this.controller.projectName, this.controller.assetName);
        }
        super.onAnimationUpdate(valueAnimator);
        if (this.controller != null) {
            Tracer.stopTracer();
        }
    }

    public KeyframesAnimation(KeyframesDocument keyframesDocument, boolean useIntrinsicSize) {
        super(keyframesDocument);
        this.useIntrinsicSize = useIntrinsicSize;
    }
}
