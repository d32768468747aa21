/*
 * Copies each scroll-lock event's locked flag onto the carousel pager's touchLocked, so a later
 * event simply overwrites an earlier one.
 */
package X;

import com.facebook.instantarticles.view.InstantArticlesCarouselViewPager;

/** Locks or releases the carousel pager's swiping. */
public final class TouchLockHandler extends PageScrollCallback {
    public final InstantArticlesCarouselViewPager pager;

    public TouchLockHandler(InstantArticlesCarouselViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void handleEvent(ScrollLock event) {
        pager.touchLocked = event.locked;
    }
}
