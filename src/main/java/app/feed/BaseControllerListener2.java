package app.feed;

import android.graphics.drawable.Animatable;

/**
 * A controller listener that ignores what a subclass does not handle; the final image reaches the subclass with its
 * animation (null for a still image).
 */
public class BaseControllerListener2 implements ControllerListener {
    @Override
    public void onFinalImageSet(String id, Object image) {
        onFinalImageSet(id, image, image instanceof Animatable ? (Animatable) image : null);
    }

    public void onFinalImageSet(String id, Object image, Animatable animatable) {
    }

    @Override
    public void onFailure(String id, Throwable error) {
    }

    @Override
    public void onSubmit(String id, Object callerContext) {
    }
}
