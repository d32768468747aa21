package app.feed;

import androidx.viewpager.widget.ViewPager;

/** Once the viewer pages the carousel, the page hint that autofill posted is no longer needed. */
public final class PagerListener extends ViewPager.SimpleOnPageChangeListener {
    public final CarouselAutofillController controller;

    public PagerListener(CarouselAutofillController controller) {
        this.controller = controller;
    }

    @Override
    public void onPageSelected(int position) {
        ((ActionDispatcher3) ServiceLocator2.resolve(3, 8229, controller.lazyProvider)).removeCallbacks(controller.carouselHelper);
    }
}
