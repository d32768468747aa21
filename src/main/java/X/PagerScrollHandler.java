/*
 * Subscribes to PageRequest events and passes each request's position and smoothScroll flag
 * straight to the carousel pager.
 */
package X;

import com.facebook.instantarticles.view.InstantArticlesCarouselViewPager;

/** Moves the carousel pager to the requested page. */
public final class PagerScrollHandler extends PageChangeCallback {
    public final InstantArticlesCarouselViewPager pager;

    public PagerScrollHandler(InstantArticlesCarouselViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void handleEvent(PageRequest event) {
        pager.setCurrentItem(event.position, event.smoothScroll);
    }
}
