/*
 * Starts the final image's animation once the image is set, if it has one, and ignores failures.
 */
package app.feed;

import android.graphics.drawable.Animatable;

public final class FinalImageAnimator extends BaseControllerListener2 {
    @Override
    public final void onFailure(String id, Throwable throwable) {
    }

    @Override
    public final void onFinalImageSet(String id, Object object, Animatable animatable) {
        if (animatable != null) {
            animatable.start();
        }
    }
}
