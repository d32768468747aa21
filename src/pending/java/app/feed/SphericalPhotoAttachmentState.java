/*
 * Holds the photo controller and attachment key; A00 ignores every update, so only the owning
 * component writes them.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;


public final class SphericalPhotoAttachmentState extends StateContainer2 {
    @Comparable(type = 13)
    public PhotoController photoController;
    @Comparable(type = 13)
    public ComponentKey attachment;

    @Override
    public final void A00(StateUpdate stateUpdate) {
    }
}
