package app.feed;

import com.facebook.litho.annotations.Comparable;

import X._2GG;
import X._2GH;

/**
 * A00 applies no updates; the component writes these fields directly.
 */
public final class SphericalPhotoAttachmentState extends _2GG {
    @Comparable(type = 13)
    public PhotoController photoController;
    @Comparable(type = 13)
    public ComponentKey attachment;

    @Override
    public final void A00(_2GH stateUpdate) {
    }
}
