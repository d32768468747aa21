/*
 * Carousel dialog that hands the back key to the owning fragment's handleBackPressed in place of
 * the superclass handling, so the fragment decides what back does.
 */
package app.feed;

import android.content.Context;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

public final class CarouselBackDialog extends BaseCarouselDialog {
    public final InstantArticlesCarouselDialogFragment fragment;

    public CarouselBackDialog(InstantArticlesCarouselDialogFragment instantArticlesCarouselDialogFragment, Context context, int i) {
        super(instantArticlesCarouselDialogFragment, context, i);
        this.fragment = instantArticlesCarouselDialogFragment;
    }

    @Override
    public final void onBackPressed() {
        this.fragment.handleBackPressed();
    }
}
