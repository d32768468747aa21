/*
 * Drives a shared fade of a set of subscribers while a video plays. When playback is PLAYING,
 * scheduleNextCheck posts message 1 to the weak handler after a delay of 3000 if the video is
 * under 70% played; the handler then animates the subscribers from 1.0 down to 0.4 and sets
 * isAnimating. fadeOut moves the view state into ANIMATING_OUT and, if isAnimating is set,
 * animates back to 1.0. isAnimating is the flag both sides share so neither animation repeats.
 */
package app.feed;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Set;

public final class VolumeFadeController {
    public static SingletonHolder instanceHolder;
    public ScopedProvider2 injector;
    public final WeakAnimationHandler handler = new WeakAnimationHandler(this);
    public final VideoEventListener listener = new PlaybackEventDispatcher(this);
    public final PlaybackStateSubscriber eventSubscriber = new PlaybackStateSubscriber(this);
    public ValueAnimator animator;
    /**
     * Targets handed to ViewAnimator.animate in both directions of the fade.
     */
    public final Set subscribers = Collections.newSet();
    /**
     * Lower end of the fade: down from 1.0 to 0.4, and back up from 0.4 on restore.
     */
    public final float fraction = 0.4f;
    /**
     * True between the handler's fade-down and fadeOut's restore; each side checks it so each runs
     * at most once per cycle.
     */
    public boolean isAnimating;
    /**
     * Weak references keep the controller from holding the view state or player alive; each use
     * checks for a cleared reference.
     */
    public WeakReference<FadeControllerState> viewRef;
    public WeakReference<ChannelData> videoPlayerRef;

    /**
     * Synchronizes on the class so only one caller creates the instance; release runs in finally,
     * so the holder is freed even if construction throws.
     */
    public static final VolumeFadeController getInstance(InjectorContext ic) {
        VolumeFadeController instance;
        synchronized (VolumeFadeController.class) {
            instanceHolder = SingletonHolder.obtain(instanceHolder);
            try {
                if (instanceHolder.shouldCreate(ic)) {
                    InjectorContext ic2 = (InjectorContext) instanceHolder.getInjector();
                    instanceHolder.A00 = new VolumeFadeController(ic2);
                }
                SingletonHolder sh = instanceHolder;
                instance = (VolumeFadeController) sh.A00;
            } finally {
                instanceHolder.release();
            }
        }
        return instance;
    }

    public VolumeFadeController(InjectorContext ic) {
        this.injector = new ScopedProvider2(2, ic);
        ValueAnimator animator = new ValueAnimator();
        this.animator = animator;
        // One animator is reused for both the fade-down and the restore.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    public static void fadeOut(VolumeFadeController controller) {
        Reference<FadeControllerState> reference = controller.viewRef;
        FadeControllerState state = reference != null ? reference.get() : null;
        if (state != null) {
            // isValid is true while the show animation is still running; isIntermediate covers
            // both showing and shown.
            boolean isValid = state.currentState == Constants.ANIMATING_IN && state.animator.isRunning();
            boolean isIntermediate = state.currentState == Constants.ANIMATING_IN || state.currentState == Constants.SHOWN;
            // Only start hiding when shown, or when the show animation is no longer running
            if (!isValid && isIntermediate) {
                // Record the start position and previous state before switching to ANIMATING_OUT
                // and applying, so hiding begins where the view currently is.
                state.startPosition = state.currentPosition;
                Integer targetState = Constants.ANIMATING_OUT;
                Integer prevState = state.currentState;
                state.previousState = prevState;
                state.currentState = targetState;
                FadeControllerState.applyState(state);
            }
        }
        // Restore only after a fade-down; e.g. a pause before the 3000 delay fires finds
        // isAnimating false and skips the animation.
        if (controller.isAnimating) {
            controller.isAnimating = false;
            ViewAnimator.animate(controller.subscribers, controller.animator, controller.fraction, 1.0f, 300);
        }
    }

    public static void scheduleNextCheck(VolumeFadeController controller) {
        boolean shouldSchedule = false;
        if (controller.videoPlayerRef != null && controller.videoPlayerRef.get() != null) {
            ChannelData player = controller.videoPlayerRef.get();
            if (player.isPlaying()) {
                int duration = player.getVideoDurationMs();
                // Example: 5000 of 10000 played gives 0.5, below 0.7, so a check is posted; 8000
                // of 10000 gives 0.8 and none is. A duration of 0 or less counts as 0 and always
                // schedules while playing.
                shouldSchedule = (duration <= 0 ? 0f : ((float) player.getCurrentPositionMs() / (float) duration)) < 0.7f;
            }
        }
        if (shouldSchedule) {
            // Message 1 is the one WeakAnimationHandler acts on and PlaybackStateSubscriber
            // removes.
            controller.handler.sendEmptyMessageDelayed(1, 3000);
        }
    }
}
