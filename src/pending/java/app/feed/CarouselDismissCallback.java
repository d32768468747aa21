/*
 * Tells the carousel dialog's controller owner to pause when the action fires.
 */
package app.feed;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

public final class CarouselDismissCallback extends ActionCallback {
    public final InstantArticlesCarouselDialogFragment fragment;

    public CarouselDismissCallback(InstantArticlesCarouselDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        // Assumes the fragment's controller and its owner are already set.
        this.fragment.controller.owner.notifyPause();
    }
}
