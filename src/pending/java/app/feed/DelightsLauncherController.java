/*
 * Turns a delight model into an on-screen animation through the shared DelightsGenericLauncher.
 * launch takes the nested tree at index 1, sets the comment opt-out trigger's launched flag and
 * calls showLauncher. showLauncher checks for a live Activity, an asset name, a parseable asset
 * URI and a frequency count below the limit. It then builds a keyframes controller and launch
 * params, resets the generic launcher and checks again. Last, it starts audio, wires an image
 * controller into a new drawee view and gives the view to the overlay manager.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.WindowManager;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.graphql.modelutil.TreeShapeModel;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class DelightsLauncherController {
    public Context mContext;
    public Object mDelightsModel;
    public ScopedProvider2 mInjector;

    /**
     * Handed to the generic launcher on each show so that it holds a reference back to this
     * controller.
     */
    public final DelightsLauncherHolder launcherHolder = new DelightsLauncherHolder(this);
    public final DelightsGenericLauncher mGenericLauncher;
    public final CommentOptOutNuxTrigger mOptOutNuxTrigger;
    public final PostOptOutNuxTrigger mPostOptOutNuxTrigger;
    public final DelightsFrequencyLimiter mFrequencyLimiter;

    public DelightsLauncherController(InjectorContext injector) {
        this.mInjector = new ScopedProvider2(1, injector);
        DelightsGenericLauncher genericLauncher;
        // Fetches or builds the per-scope DelightsGenericLauncher through its static
        // SingletonHolder while the class lock is held. unlock runs on both the normal path and
        // the failing path, and the failing path then rethrows.
        synchronized (DelightsGenericLauncher.class) {
            SingletonHolder holder = DelightsGenericLauncher.sScopedInjector = SingletonHolder.create(DelightsGenericLauncher.sScopedInjector);
            SingletonHolder currentHolder;
            try {
                if (holder.needsInit(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) DelightsGenericLauncher.sScopedInjector.getInjector();
                    DelightsGenericLauncher.sScopedInjector.A00 = new DelightsGenericLauncher(scopedInjector);
                }
                currentHolder = DelightsGenericLauncher.sScopedInjector;
                genericLauncher = (DelightsGenericLauncher) currentHolder.A00;
            } catch (Throwable th) {
                DelightsGenericLauncher.sScopedInjector.unlock();
                throw th;
            }
            currentHolder.unlock();
        }
        this.mGenericLauncher = genericLauncher;
        this.mOptOutNuxTrigger = CommentOptOutNuxTrigger.getInstance(injector);
        this.mPostOptOutNuxTrigger = PostOptOutNuxTrigger.getInstance(injector);
        this.mFrequencyLimiter = DelightsFrequencyLimiter.getInstance(injector);
    }

    public static final void showLauncher(DelightsLauncherController delightsLauncherController, Context context, Object model) {
        delightsLauncherController.mContext = context;
        boolean z3 = false;
        // A null context, an Activity that cannot be found, or a finishing Activity leaves z3
        // false, and nothing is shown.
        if (context != null) {
            Activity activity = (Activity) ContextUtil.findContext(context, Activity.class);
            if (activity != null && !activity.isFinishing()) {
                boolean hasAssets;
                // Needs string index 2 (asset name) and index 0 (asset URI), since both feed the
                // keyframes builder below.
                if (model != null && TreeShapeModel.getString((ModelValue) model, 2) != null
                        && TreeShapeModel.getString((ModelValue) model, 0) != null) {
                    Uri uri = Uri.parse(TreeShapeModel.getString((ModelValue) model, 0));
                    hasAssets = uri != null;
                } else {
                    hasAssets = false;
                }
                // Example: with a limit of 3, a count of 2 allows the show and a count of 3 blocks
                // it.
                if (hasAssets && delightsLauncherController.mFrequencyLimiter.getCount() < delightsLauncherController.mFrequencyLimiter.getLimit()) {
                    z3 = true;
                }
            }
        }
        if (z3) {
            delightsLauncherController.mDelightsModel = model;
            KeyframesControllerBuilder builder = (KeyframesControllerBuilder) ServiceLocator2.getScopedService(17034, delightsLauncherController.mInjector);
            builder.projectName = "text_delights";
            builder.assetName = TreeShapeModel.getString((ModelValue) delightsLauncherController.mDelightsModel, 2);
            builder.assetUri = TreeShapeModel.getString((ModelValue) delightsLauncherController.mDelightsModel, 0);
            KeyframesController build = builder.build();
            DelightsLaunchParamsBuilder paramsBuilder = new DelightsLaunchParamsBuilder();
            paramsBuilder.controller = build;
            // Audio is optional. A null string at index 1 leaves audioUri null, and the launcher
            // then starts audio-ready.
            String audioUrl = TreeShapeModel.getString((ModelValue) delightsLauncherController.mDelightsModel, 1);
            if (audioUrl == null) {
                paramsBuilder.audioUri = null;
            } else {
                paramsBuilder.audioUri = Uri.parse(audioUrl);
            }
            // The long cast truncates toward zero, so a value of 2.9 becomes 2 seconds.
            paramsBuilder.displayDurationSeconds = (long) TreeShapeModel.getDouble((ModelValue) delightsLauncherController.mDelightsModel, 2);
            paramsBuilder.layoutParams = ((LayoutParamsFactory) ServiceLocator2.getService(0, 25583, delightsLauncherController.mInjector)).createLayoutParams(delightsLauncherController.mContext);
            DelightsLaunchParams build2 = new DelightsLaunchParams(paramsBuilder);
            DelightsGenericLauncher delightsGenericLauncher = delightsLauncherController.mGenericLauncher;
            delightsGenericLauncher.launcherHolder = delightsLauncherController.launcherHolder;
            // Reset runs before the second check, so the previous delight is removed even if this
            // one then fails to show.
            DelightsGenericLauncher.reset(delightsGenericLauncher);
            // The Activity must still be live, and the params must hold both a controller and
            // layout params.
            boolean z4 = false;
            if (context != null) {
                Activity activity = (Activity) ContextUtil.findContext(context, Activity.class);
                if (activity != null && !activity.isFinishing()) {
                    boolean hasParams;
                    if (build2.controller != null) {
                        WindowManager.LayoutParams layoutParams = build2.layoutParams;
                        hasParams = layoutParams != null;
                    } else {
                        hasParams = false;
                    }
                    if (hasParams) {
                        z4 = true;
                    }
                }
            }
            if (z4) {
                delightsGenericLauncher.launchParams = build2;
                delightsGenericLauncher.startTimeMs = AppClock.INSTANCE.now();
                delightsGenericLauncher.draweeView = new FbDraweeView(context);
                // Without audio, only visibility gates dismissal. With audio, the launcher is
                // passed to play as its listener.
                delightsGenericLauncher.isAudioReady = build2.audioUri == null;
                // A missing preference reads as false, which leaves the view without a background.
                if (((FbSharedPreferences) ServiceLocator2.getService(3, 8194, delightsGenericLauncher.mInjector)).getBoolean(DelightsPrefKeys.BACKGROUND_DISABLED, false)) {
                    delightsGenericLauncher.draweeView.setBackground(new ColorDrawable(Integer.MIN_VALUE));
                }
                if (!delightsGenericLauncher.isAudioReady) {
                    ((DelightsAudioManager) ServiceLocator2.getService(1, 25588, delightsGenericLauncher.mInjector)).play(build2.audioUri, delightsGenericLauncher);
                }
                ImageControllerBuilder controllerBuilder = delightsGenericLauncher.controllerBuilder;
                ((BaseImageControllerBuilder) controllerBuilder).oldController = delightsGenericLauncher.draweeView.getController();
                controllerBuilder.setCallerContext(CallerContext.forClass(DelightsFloatingGenericLauncher.class));
                KeyframesController keyframesController = build2.controller;
                controllerBuilder.setDrawableFactory(new DelightsDrawableFactory(keyframesController));
                ((BaseImageControllerBuilder) controllerBuilder).controllerListener = delightsGenericLauncher.loadListener;
                ((BaseImageControllerBuilder) controllerBuilder).imageRequest = build2.controller.createFetchRequest();
                // Load events go to loadListener, and the image request comes from the keyframes
                // controller.
                ImageViewController build3 = controllerBuilder.build();
                // The view is given to the overlay only after its controller is set.
                delightsGenericLauncher.draweeView.setController(build3);
                ((DelightsOverlayManager) ServiceLocator2.getService(0, 25584, delightsGenericLauncher.mInjector)).showView(delightsGenericLauncher.draweeView, build2.layoutParams);
            }
        }
    }

    public final void launch(Context context, Object delightsModel) {
        // Does nothing when the model or its tree at index 1 is null. Otherwise it sets launched
        // even if showLauncher then declines to show.
        if (delightsModel != null && TreeShapeModel.getTree((ModelValue) delightsModel, 1) != null) {
            this.mOptOutNuxTrigger.launched = true;
            showLauncher(this, context, TreeShapeModel.getTree((ModelValue) delightsModel, 1));
        }
    }
}
