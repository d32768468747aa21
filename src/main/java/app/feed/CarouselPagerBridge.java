package app.feed;

import androidx.fragment.app.Fragment;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;
import com.facebook.instantarticles.view.InstantArticlesCarouselViewPager;

/**
 * Exposes a carousel view pager and its adapter through the page source interface used by page
 * trackers. Card lookups go to the adapter, and page selection goes to the pager.
 */
public final class CarouselPagerBridge implements PagerSource {
    public final CarouselAdapter adapter;
    public final InstantArticlesCarouselDialogFragment dialogFragment;
    public final InstantArticlesCarouselViewPager viewPager;

    @Override
    public final int getPageCount() {
        return this.viewPager.getCurrentItem();
    }

    @Override
    public final Fragment getPage(int index) {
        // Returns null when the adapter has no card at that index.
        CarouselCardItem cardItem = getPageInfo(index);
        if (cardItem != null) {
            return cardItem.asFragment();
        }
        return null;
    }

    @Override
    public final CarouselCardItem getPageInfo(int index) {
        return this.adapter.getCardItem(index);
    }

    @Override
    public final void setPageSelected(int index, boolean smooth) {
        // The smooth flag is passed straight to the pager, which decides whether the change is
        // animated.
        this.viewPager.setCurrentItem(index, smooth);
    }

    public CarouselPagerBridge(InstantArticlesCarouselDialogFragment dialogFragment,
            InstantArticlesCarouselViewPager viewPager,
            CarouselAdapter adapter) {
        this.dialogFragment = dialogFragment;
        this.viewPager = viewPager;
        this.adapter = adapter;
    }
}
