/*
 * When the final image is set, starts its Animatable at once; a null Animatable is skipped.
 */
package app.feed;

import android.graphics.drawable.Animatable;

public final class AutoPlayAnimationListener extends BaseControllerListener2 {
    @Override
    public final void onFinalImageSet(String str, Object obj, Animatable animatable) {
        if (animatable != null) {
            animatable.start();
        }
    }
}
