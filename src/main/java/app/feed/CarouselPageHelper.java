package app.feed;

import androidx.viewpager.widget.ViewPager;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/**
 * Shows the viewer that the carousel holds more cards: the pager is pulled a little towards the
 * next card and let go, so that the card peeks in and the pager settles back on the current one.
 */
public final class CarouselPageHelper implements Runnable {
    public final InstantArticlesCarouselDialogFragment dialogFragment;

    public CarouselPageHelper(InstantArticlesCarouselDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void run() {
        ViewPager pager = dialogFragment.viewPager;
        if (pager == null || pager.getAdapter() == null || pager.getCurrentItem() >= pager.getAdapter().getCount() - 1
                || pager.isFakeDragging() || !pager.beginFakeDrag()) {
            return;
        }
        float peek = -DimensionUtil.dpToPx(pager.getContext(), 80.0f);
        pager.fakeDragBy(peek);
        pager.fakeDragBy(-peek);
        pager.endFakeDrag();
    }
}
