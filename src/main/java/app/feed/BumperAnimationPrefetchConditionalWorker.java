/*
 * Background worker that warms the image cache with two bumper animation keyframe assets. doWork
 * picks the audio pair or the plain pair from a gatekeeper flag and calls prefetchBumperAnimation
 * once per asset. That method builds a keyframes controller for the resource and passes its fetch
 * request to the image fetcher with the shared caller context.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.lasso.R;

public final class BumperAnimationPrefetchConditionalWorker implements ConditionalWorker, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.player.bumperanimation.prefetch.LivingRoomBumperAnimationPrefetchConditionalWorker";
    /**
     * One static context is passed with every prefetch request this worker makes.
     */
    public static final CallerContext callerContext = CallerContext.A09("LivingRoomBumperAnimationPrefetchConditionalWorker");
    public ScopedProvider2 injector;

    public BumperAnimationPrefetchConditionalWorker(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(3, injectorContext);
    }

    @Override
    public final boolean doWork(WorkerRunContext workerRunState) {
        // Returns false with nothing prefetched when the run context says not to run; true means
        // both prefetches were issued.
        if (!workerRunState.shouldRun()) {
            return false;
        }
        // The flag selects exactly one pair: both audio variants when true, both plain variants
        // otherwise, never all four.
        if (((GatekeeperStore) ServiceLocator2.get(1, 41690, ((ExperimentConfig5) ServiceLocator2.get(2, 16582, this.injector)).injector)).getBoolean(284352607161972L)) {
            prefetchBumperAnimation(R.drawable.watch_party_animations_bumper_animation_fullscreen_audio);
            prefetchBumperAnimation(R.drawable.watch_party_animations_bumper_animation_regular_audio);
        } else {
            prefetchBumperAnimation(R.drawable.watch_party_animations_bumper_animation_fullscreen);
            prefetchBumperAnimation(R.drawable.watch_party_animations_bumper_animation_regular);
        }
        return true;
    }

    private void prefetchBumperAnimation(int i) {
        KeyframesControllerBuilder keyframesControllerBuilder = (KeyframesControllerBuilder) ServiceLocator2.get(1, 17034, this.injector);
        // Both names are assigned on every call before setResource and build, so no call relies on
        // values left by an earlier prefetch.
        keyframesControllerBuilder.projectName = "watch_party";
        keyframesControllerBuilder.assetName = "bumper_animation";
        keyframesControllerBuilder.setResource(i);
        KeyframesController build = keyframesControllerBuilder.build();
        ((ImageFetcher2) ServiceLocator2.get(0, 9105, this.injector)).prefetch(build.createFetchRequest(), callerContext);
    }
}
