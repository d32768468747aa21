package app.feed;

import android.graphics.drawable.Animatable;

/**
 * Called when the final image is set. Starts its animation and updates the aspect ratio of the
 * view to that of the image.
 */
public final class AspectRatioImageListener extends BaseControllerListener2 {

    public final ImageHolder holder;

    public AspectRatioImageListener(ImageHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFinalImageSet(String url, Object o, Animatable animatable) {
        EventPayload imageInfo = (EventPayload) o;
        if (imageInfo != null) {
            if (animatable != null) {
                animatable.start();
            }
            // A zero height skips the update rather than divide by zero. The 1.0f forces float
            // division, so 1920 by 1080 gives about 1.78.
            if (imageInfo.getHeight() != 0) {
                holder.aspectRatioView.setAspectRatio(1.0f * imageInfo.getWidth() / imageInfo.getHeight());
            }
        }
    }
}
