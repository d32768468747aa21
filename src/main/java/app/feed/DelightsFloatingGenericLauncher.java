/*
 * Tracks one floating delight: its model, the drawee view showing it, any playing media and the
 * readiness flags. Dismissal is timed only when the model has a parseable asset URI, the view is
 * visible and audio is ready. onPrepared and onAudioError both mark audio ready and retry
 * scheduling, so failed audio still lets the delight close. The delay is the model's duration
 * minus the time already shown. reset tears down the view, media and overlay state, and
 * SingletonHolder keeps one instance per scope.
 */
package app.feed;

import android.animation.Animator;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.graphql.modelutil.TreeShapeModel;

public final class DelightsFloatingGenericLauncher implements AudioPreparationListener, CallerContextable {
    public static SingletonHolder sScopedInjector;
    public static final String __redex_internal_original_name = "com.facebook.delights.floating.launcher.DelightsFloatingGenericLauncher";

    public static final Class TAG = DelightsFloatingGenericLauncher.class;
    /**
     * Posted to the main looper by scheduleDismissIfReady; the same Runnable object is reused for
     * every schedule.
     */
    public final Runnable dismissRunnable = new FloatingDismissRunnable(this);
    public final ImageControllerHolder viewFactory;
    public final PostOptOutNuxTrigger postNuxTrigger;
    public final Animator.AnimatorListener animatorListener = new FloatingAnimatorListener(this);
    public final CommentOptOutNuxTrigger commentNuxTrigger;
    public Object model;
    public final FloatingControllerListener controllerListener = new FloatingLoadListener(this);
    public FbDraweeView draweeView;
    public final Context context;
    public AnimationHandle mediaHandle;
    public final DelightsFrequencyLimiter frequencyLimiter;
    public ScopedProvider2 mInjector;
    /**
     * scheduleDismissIfReady subtracts this from the clock's now to get the time already shown.
     */
    public long startTimeMs = 0L;
    public boolean isVisible = false;
    public boolean isAudioReady = false;
    /** The model has no sound to load, or no valid asset. */
    public boolean mediaMissing = false;
    public boolean modelInvalid = false;

    public DelightsFloatingGenericLauncher(InjectorContext injectorLike) {
        this.mInjector = new ScopedProvider2(5, injectorLike);
        this.viewFactory = new ImageControllerHolder(injectorLike);
        this.frequencyLimiter = DelightsFrequencyLimiter.getInstance(injectorLike);
        this.context = ContextProvider2.getAppContext(injectorLike);
        this.commentNuxTrigger = CommentOptOutNuxTrigger.getInstance(injectorLike);
        this.postNuxTrigger = PostOptOutNuxTrigger.getInstance(injectorLike);
    }

    public static final DelightsFloatingGenericLauncher getInstance(InjectorContext injectorLike) {
        synchronized (DelightsFloatingGenericLauncher.class) {
            // The holder is created while the class lock is held. Every path must then call
            // unlock, which is why the catch unlocks before it rethrows.
            SingletonHolder create = sScopedInjector = SingletonHolder.create(sScopedInjector);
            SingletonHolder currentHolder;
            DelightsFloatingGenericLauncher delightsFloatingGenericLauncher;
            try {
                // A launcher is built only when needsInit reports true, and it uses the injector
                // the holder supplies rather than the caller's.
                if (create.needsInit(injectorLike)) {
                    InjectorContext scopedInjector = (InjectorContext) sScopedInjector.getInjector();
                    sScopedInjector.A00 = new DelightsFloatingGenericLauncher(scopedInjector);
                }
                currentHolder = sScopedInjector;
                delightsFloatingGenericLauncher = (DelightsFloatingGenericLauncher) currentHolder.A00;
            } catch (Throwable th) {
                sScopedInjector.unlock();
                throw th;
            }
            currentHolder.unlock();
            return delightsFloatingGenericLauncher;
        }
    }

    /**
     * Drops the view, stops and clears any media handle, then removes the overlay's view and nulls
     * its view and layout params, so the next show starts from an empty overlay. The model and
     * flags are left as they are.
     */
    public static void reset(DelightsFloatingGenericLauncher delightsFloatingGenericLauncher) {
        delightsFloatingGenericLauncher.draweeView = null;
        AnimationHandle handle = delightsFloatingGenericLauncher.mediaHandle;
        if (handle != null) {
            handle.stop();
            delightsFloatingGenericLauncher.mediaHandle = null;
        }
        DelightsOverlayManager overlayManager = (DelightsOverlayManager) ServiceLocator2.getService(0, 25584, delightsFloatingGenericLauncher.mInjector);
        DelightsOverlayManager.removeView(overlayManager.mView);
        overlayManager.mView = null;
        overlayManager.mLayoutParams = null;
    }

    /**
     * Example: if the model's double at index 2 is 3.0 and 1200 ms have elapsed, the delay is 3000
     * - 1200 = 1800 ms. After 3500 ms, Math.max clamps the delay to 0. Without a parseable asset
     * URI nothing is scheduled.
     */
    public static void scheduleDismissIfReady(DelightsFloatingGenericLauncher delightsFloatingGenericLauncher) {
        if (hasAssetUri(delightsFloatingGenericLauncher.model) && delightsFloatingGenericLauncher.isVisible && delightsFloatingGenericLauncher.isAudioReady) {
            long elapsed = SystemClock2.INSTANCE.now() - delightsFloatingGenericLauncher.startTimeMs;
            new Handler(Looper.getMainLooper()).postDelayed(delightsFloatingGenericLauncher.dismissRunnable,
                    (long) Math.max(0.0, TreeShapeModel.getDouble((ModelValue) delightsFloatingGenericLauncher.model, 2) * 1000.0 - elapsed));
        }
    }

    // True when the model carries a parseable asset URI.
    public static boolean hasAssetUri(Object model) {
        // A null model or a null string at index 0 returns false before Uri.parse is reached.
        return model != null && TreeShapeModel.getString((ModelValue) model, 0) != null
                && Uri.parse(TreeShapeModel.getString((ModelValue) model, 0)) != null;
    }

    @Override
    public final void onAudioError(Throwable th) {
        ((DelightsErrorReporter) ServiceLocator2.getService(3, 25580, this.mInjector)).log("Failed to prepare for audio:" + th.toString());
        // The failure is logged and then treated as readiness, so the visual part can still be
        // dismissed on schedule.
        this.isAudioReady = true;
        scheduleDismissIfReady(this);
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.isAudioReady = true;
        scheduleDismissIfReady(this);
    }
}
