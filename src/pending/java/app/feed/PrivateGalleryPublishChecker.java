/*
 * True only for a non-null model with local media, a non-empty URI path and a state that is
 * neither null nor UNKNOWN; the && order keeps later tests from reaching a null model or media.
 */
package app.feed;

import com.facebook.inspiration.privategallery.optimistic.model.PrivateGalleryOptimisticModel;

public final class PrivateGalleryPublishChecker {
    public static boolean canPublish(PrivateGalleryOptimisticModel model) {
        return model != null
                && model.localMediaData != null
                && !StringUtil.isEmpty(model.localMediaData.mMediaData.getUri().getPath())
                && model.getOptimisticState() != null
                && model.getOptimisticState() != PrivateGalleryOptimisticState.UNKNOWN;
    }
}
