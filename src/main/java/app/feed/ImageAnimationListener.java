/*
 * Starts playback once the final image is set, so an animated promotion image runs without further
 * calls. A null animatable is skipped.
 */
package app.feed;

import android.graphics.drawable.Animatable;

public final class ImageAnimationListener extends BaseImageListener {
    public final QuickPromotionInterstitialFragment fragment;

    public ImageAnimationListener(QuickPromotionInterstitialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFinalImageSet(String str, Object obj, Animatable animatable) {
        if (animatable == null) return;
        animatable.start();
    }
}
