package app.feed;

import androidx.viewpager.widget.ViewPager;

/** Passes the pager's scroll states to the prefetcher, which slides its window once per swipe. */
public final class ScrollStateListener extends ViewPager.SimpleOnPageChangeListener {
    public final CarouselAutofillController controller;

    public ScrollStateListener(CarouselAutofillController controller) {
        this.controller = controller;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (controller.itemPrefetcher != null) {
            controller.itemPrefetcher.onPageSelected(state);
        }
    }
}
