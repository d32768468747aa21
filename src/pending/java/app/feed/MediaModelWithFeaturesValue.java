/*
 * Value wrapping one MediaModelWithFeatures. The MediaListType and the model must both be
 * non-null, or Guava's checkNotNull throws NullPointerException; only the model is stored.
 */
package app.feed;

import com.facebook.media.model.features.MediaModelWithFeatures;
import com.google.common.base.Preconditions;

public final class MediaModelWithFeaturesValue extends ValueBase {
    public final MediaModelWithFeatures mediaModelWithFeatures;

    public MediaModelWithFeaturesValue(MediaListType mediaListType, MediaModelWithFeatures mediaModelWithFeatures) {
        Preconditions.checkNotNull(mediaListType);
        Preconditions.checkNotNull(mediaModelWithFeatures);
        this.mediaModelWithFeatures = mediaModelWithFeatures;
    }
}
