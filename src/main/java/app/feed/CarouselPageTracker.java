/*
 * Watches carousel paging to log the first card once and to signal swipe-cancel to cards.
 * onSurfaceChanged waits until isReady is set and a page source exists, then marks the first card
 * visible, logs it with its card type, and sets hasLoaded so this happens only once.
 * onPageScrolled acts once per swipe through the pageScrolled flag. That flag is cleared when a
 * drag starts or onPageSelected is called with 1.
 */
package app.feed;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

public final class CarouselPageTracker implements ViewPager.OnPageChangeListener, SurfaceCallback {
    /**
     * True once the current swipe has been handled by onPageScrolled.
     */
    public boolean pageScrolled;
    public PagerSource pageController;
    /**
     * hasLoaded is set only when the first card exists, so earlier surface changes with no first
     * card are retried on later ones.
     */
    public boolean hasLoaded = false;
    public boolean isReady = false;
    public CardLogger cardLogger;

    public final FocusListener focusListener = new CarouselFocusListener(this);

    public final SelectListener selectListener = new CarouselSelectListener(this);

    public final PageStateListener scrollStateListener = new CarouselScrollListener(this);

    @Override
    public final void onPageScrollStateChanged(int state) {
        // A new drag starts a new swipe, so onPageScrolled can act again.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            pageScrolled = false;
        }
    }

    @Override
    public final void onSurfaceChanged() {
        if (!this.hasLoaded && this.isReady && this.pageController != null) {
            CarouselCardItem firstItem = this.pageController.getPageInfo(0);
            if (firstItem != null) {
                firstItem.onBecomeVisible();
                Fragment fragment = firstItem.asFragment();
                BaseBundle args = fragment != null ?  fragment.getArguments() : null;
                if (args != null) {
                    // cardLogger is used without a null check, so it must be set before the first
                    // successful surface change.
                    cardLogger.cardType = args.getString("extra_card_type");
                }
                cardLogger.logCard(firstItem);
                hasLoaded = true;
            }
        }

    }

    @Override
    public final void onPageSelected(int index) {
        if (index == 1) {
            pageScrolled = false;
        }

    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        // Calls with a zero or negative offset, and any call after the first in a swipe, are
        // ignored.
        if (!(pageScrolled || offset <= 0.0f)) {
            if (pageController != null) {
                if (position == pageController.getPageCount()) {
                    position++;
                }
                CarouselCardItem pageInfo = pageController.getPageInfo(position);
                CarouselCardItem pageView = pageInfo;
                if (pageInfo != null) {
                    pageView.onSwipeCancel();
                }
            }
            pageScrolled = true;
        }
    }
}
