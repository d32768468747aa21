/*
 * Forwards final-image and failure results to whatever FloatingControllerListener the holder has
 * at that moment; with no callbacks set, the results are dropped.
 */
package app.feed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/** Routes image load results through the custom callbacks. */
public final class ImageRequestListener extends BaseControllerListener {
    public final ImageControllerHolder holder;

    public ImageRequestListener(ImageControllerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFinalImageSet(String controllerId, Object imageInfo, Animatable animatable) {
        // Only an AnimatedDrawable whose current drawable is an AnimatedDrawable2 is passed on;
        // any other animatable, or none, ends here without notifying callbacks.
        if (!(animatable instanceof AnimatedDrawable)) {
            return;
        }
        Drawable drawable = ((AnimatedDrawable) animatable).getCurrent();
        if (!(drawable instanceof AnimatedDrawable2)) {
            return;
        }
        // Read into a local once so the null check and the call see the same reference.
        FloatingControllerListener callbacks = holder.callbacks;
        if (callbacks != null) {
            callbacks.onFinalImageSet((AnimatedDrawable2) drawable);
        }
    }

    @Override
    public final void onFailure(String controllerId, Throwable throwable) {
        FloatingControllerListener callbacks = holder.callbacks;
        if (callbacks != null) {
            callbacks.onFailure(throwable);
        }
    }
}
