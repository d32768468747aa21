/*
 * Holds a class-level tag and caller context, plus a scoped provider built from the injector
 * context passed to the constructor. It has no behavior of its own beyond construction.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class OptimisticStoryViewOverlayRendererHelper implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.composer.publish.optimisticbuilder.OptimisticStoryViewOverlayRendererHelper";
    public static final String TAG = OptimisticStoryViewOverlayRendererHelper.class.getSimpleName();
    /**
     * Static final, so one instance is created at class load and shared by every helper.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.forClass(OptimisticStoryViewOverlayRendererHelper.class);
    public ScopedProvider2 provider;

    public OptimisticStoryViewOverlayRendererHelper(InjectorContext serviceScope) {
        this.provider = new ScopedProvider2(5, serviceScope);
    }
}
