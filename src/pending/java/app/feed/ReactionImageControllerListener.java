/*
 * Image load callback for one reaction dialog request. When the final image arrives, an animated
 * image is started only if the dialog is still open and its pending request still equals this
 * listener's request, so a stale load never animates. The image width and height are then passed
 * to the controller whenever image info is present, whether or not the image is animated.
 */
package app.feed;

import android.graphics.drawable.Animatable;

import com.google.common.base.Objects;

public final class ReactionImageControllerListener extends ImageLoadListenerBase {
    public final ReactionDialogController controller;
    public final ReactionImageRequest request;

    public ReactionImageControllerListener(ReactionDialogController dialogController, ReactionImageRequest imageRequest) {
        this.controller = dialogController;
        this.request = imageRequest;
    }

    @Override
    public final void onFinalImageSet(String str, Object obj, Animatable animatable) {
        ImageInfo imageInfo = (ImageInfo) obj;
        if (animatable != null) {
            ReactionDialogController dialogController = this.controller;
            if (dialogController.dialog != null && Objects.equal(dialogController.pendingRequest, this.request)) {
                animatable.start();
            }
        }
        if (imageInfo != null) {
            ReactionDialogController.onImageLoaded(this.controller, imageInfo.getWidth(), imageInfo.getHeight());
        }
    }
}
