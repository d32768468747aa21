/*
 * Computes a display aspect ratio for a story attachment's media and hands out one lazily created
 * shared instance. getInstance builds that instance at most once under a class lock, and
 * getAspectRatio turns the media's two dimensions into a clamped ratio or zero.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class AspectRatioHelper {
    public static volatile AspectRatioHelper instance;

    public static boolean isLandscape(GraphQLMedia media) {
        // True only when ADQ is strictly greater than ADX, so equal dimensions do not count.
        return media.ADQ() > media.ADX();
    }

    public static final AspectRatioHelper getInstance(InjectorContext context) {
        // Double-checked locking: the volatile field lets later callers skip the lock once the
        // instance exists.
        if (instance == null) {
            synchronized (AspectRatioHelper.class) {
                InitGuard guard = InitGuard.acquire(instance, context);
                // When the guard is null nothing is built, and the method returns whatever the
                // field already holds, which may still be null.
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = context.getApplicationInjector();
                        ServiceLocator2.ensureInitialized(applicationInjector);
                        instance = new AspectRatioHelper();
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    public final float getAspectRatio(GraphQLStoryAttachment attachment) {
        if (attachment != null) {
            GraphQLMedia media = attachment.ADM();
            // Zero is returned for a null attachment, null media, either dimension zero, or ADQ
            // not above ADX. The nonzero checks also keep the division below from dividing by
            // zero.
            if (media != null && media.ADQ() != 0 && media.ADX() != 0 && isLandscape(media)) {
                // Because ADQ exceeds ADX here, the ratio is below 1 for positive sizes. ADQ 400
                // and ADX 300 give 0.75, returned as is. ADQ 300 and ADX 100 give 0.333, which is
                // raised to 0.6667.
                float f = ((float) media.ADX()) / ((float) media.ADQ());
                AttachmentHelper.prepare(attachment);
                // The ratio is never reported below 2:3
                return f > 0.6666667f ? f : 0.6666667f;
            }
        }
        return 0.0f;
    }
}
