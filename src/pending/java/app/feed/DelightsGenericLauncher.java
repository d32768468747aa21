/*
 * Shows a delight described by DelightsLaunchParams and closes it after the display time, once the
 * view is visible and audio is ready. Audio callbacks set the ready flag and retry scheduling, and
 * an audio error counts as ready, so the visual still gets a dismissal. reset clears the view,
 * media, params and overlay and releases the audio manager.
 */
package app.feed;

import android.animation.Animator;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;

public final class DelightsGenericLauncher implements AudioPreparationListener, CallerContextable {
    public static SingletonHolder sScopedInjector;
    public static final String __redex_internal_original_name = "com.facebook.delights.floating.launcher.DelightsGenericLauncher";

    public static final Class TAG = DelightsGenericLauncher.class;
    public final Runnable mDismissRunnable = new GenericDismissRunnable(this);
    public final ImageControllerBuilder controllerBuilder;
    public final Animator.AnimatorListener mAnimatorListener = new DelightsAnimatorListener(this);
    public DelightsLaunchParams launchParams;
    public FbDraweeView draweeView;
    public AnimationHandle mediaHandle;
    public final ImageLoadListener loadListener = new GenericLoadListener(this);
    public DelightsLauncherHolder launcherHolder;
    public ScopedProvider2 mInjector;
    /**
     * A clock reading taken at launch; scheduleDismissIfReady subtracts it to get the time already
     * on screen.
     */
    public long startTimeMs = 0L;
    public boolean isVisible = false;
    public boolean isAudioReady = false;

    public DelightsGenericLauncher(InjectorContext injectorLike) {
        this.mInjector = new ScopedProvider2(4, injectorLike);
        this.controllerBuilder = ImageControllerBuilder.getInstance(injectorLike);
    }

    public static void reset(DelightsGenericLauncher delightsGenericLauncher) {
        delightsGenericLauncher.draweeView = null;
        AnimationHandle handle = delightsGenericLauncher.mediaHandle;
        if (handle != null) {
            handle.stop();
            delightsGenericLauncher.mediaHandle = null;
        }
        // With params cleared, a dismissal scheduled after reset and before the next launch uses a
        // zero delay.
        delightsGenericLauncher.launchParams = null;
        DelightsOverlayManager overlayManager = (DelightsOverlayManager) ServiceLocator2.getService(0, 25584, delightsGenericLauncher.mInjector);
        DelightsOverlayManager.removeView(overlayManager.mView);
        overlayManager.mView = null;
        overlayManager.mLayoutParams = null;
        ((DelightsAudioManager) ServiceLocator2.getService(1, 25588, delightsGenericLauncher.mInjector)).release();
    }

    /**
     * Example: displayDurationSeconds 4 with 1500 ms elapsed gives 4000 - 1500 = 2500 ms. With no
     * params, or once the time has passed, the delay is 0.
     */
    public static void scheduleDismissIfReady(DelightsGenericLauncher delightsGenericLauncher) {
        if (delightsGenericLauncher.isVisible && delightsGenericLauncher.isAudioReady) {
            long j = 0L;
            long now = AppClock.INSTANCE.now() - delightsGenericLauncher.startTimeMs;
            DelightsLaunchParams params = delightsGenericLauncher.launchParams;
            if (params != null) {
                j = Math.max(0L, (params.displayDurationSeconds * 1000L) - now);
            }
            new Handler(Looper.getMainLooper()).postDelayed(delightsGenericLauncher.mDismissRunnable, j);
        }
    }

    @Override
    public final void onAudioError(Throwable th) {
        ((DelightsErrorReporter) ServiceLocator2.getService(2, 25580, this.mInjector)).log("Failed to prepare for audio:" + th.toString());
        // The error is logged and then treated as readiness, so the dismissal can still be
        // scheduled.
        this.isAudioReady = true;
        scheduleDismissIfReady(this);
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.isAudioReady = true;
        scheduleDismissIfReady(this);
    }
}
