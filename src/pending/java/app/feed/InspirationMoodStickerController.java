/*
 * Hands out one shared controller through a singleton holder, building it on the first request
 * with a scoped provider made from the injector.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inspiration.model.movableoverlay.mood.InspirationMoodStickerInfo;

public final class InspirationMoodStickerController implements CallerContextable {
    public static final CallerContext CALLER_CONTEXT =
            CallerContext.A04(InspirationMoodStickerController.class);
    public static SingletonHolder sInstancePool;
    public ScopedProvider2 mAnalyticsLogger;

    public InspirationStickerHost controller;
    public InspirationMoodStickerInfo stickerInfo;
    public static final String TAG =
            InspirationMoodStickerController.class.getSimpleName();

    public static final InspirationMoodStickerController
    getInstance(InjectorContext injectorLike) {
        // Locking on the class keeps two callers from both finding the holder empty and each
        // building an instance.
        synchronized (InspirationMoodStickerController.class) {
            sInstancePool =
                    SingletonHolder.obtain(sInstancePool);
            try {
                if (sInstancePool.needsInstance(injectorLike)) {
                    // The instance is built with the holder's own injector, not the one the caller
                    // passed in.
                    injectorLike = (InjectorContext) sInstancePool.getInjector();
                    sInstancePool.A00 = new InspirationMoodStickerController(injectorLike);
                }
                InspirationMoodStickerController inspirationMoodStickerController =
                        (InspirationMoodStickerController) sInstancePool.A00;

                return inspirationMoodStickerController;
            } finally {
                // Release runs in finally so the holder is let go even when construction throws.
                sInstancePool.release();
            }
        }
    }

    public InspirationMoodStickerController(InjectorContext injectorLike) {
        this.mAnalyticsLogger = new ScopedProvider2(4, injectorLike);
    }
}
