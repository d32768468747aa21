/*
 * Prefetches carousel articles within a sliding window of page indexes around the page on screen.
 * onSurfaceChanged caches the adapter's page count, and prefetchPage uses it as the upper bound.
 * onPageSelected moves the window one page per swipe and prefetches only the newly uncovered page.
 * A page is prefetched only when its fragment arguments carry a non-empty article id.
 */
package app.feed;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

public final class CarouselItemPrefetcher implements ViewPager.OnPageChangeListener, SurfaceCallback, CallerContextable, ContextAware {
    public AdPrefetchManager prefetchManager;
    /**
     * Set only by onPageSelected(0); prefetchPage never prefetches this index.
     */
    public int currentIndex;
    /**
     * Recorded by onPageSelected(1) and compared against on the next call with 0.
     */
    public int lastPageIndex;
    /**
     * Stays 0 until onSurfaceChanged runs, and while it is 0 prefetchPage accepts no index.
     */
    public int pageCount;
    /**
     * Inclusive window bounds, first set by CarouselAutofillController and then shifted here.
     */
    public int prefetchEnd;
    public int prefetchStart;

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onSurfaceChanged() {
       PagerAdapter adapterBase = this.dialogFragment.adapter;
       pageCount = adapterBase == null ? 0 : adapterBase.getCount();
    }

    @Override
    public final void onPageSelected(int index) {
        // With lastPageIndex 3 and a current item of 4, a window of 2 to 6 becomes 3 to 7, and
        // only page 7 is prefetched.
        if (index == 0) {
            ViewPager viewPager = this.dialogFragment.viewPager;
            currentIndex = viewPager == null ? -1 : viewPager.getCurrentItem();
            if (currentIndex != lastPageIndex) {
                // Shift the prefetch window one page in the direction of the swipe.
                if (lastPageIndex < currentIndex) {
                    prefetchPage(this, ++prefetchEnd);
                    prefetchStart++;
                } else {
                    prefetchPage(this, --prefetchStart);
                    prefetchEnd--;
                }
            }
            return;
        }
        if (index == 1) {
                 ViewPager viewPager = this.dialogFragment.viewPager;
                 lastPageIndex = viewPager == null ? -1 : viewPager.getCurrentItem();
        }

    }

    public final InstantArticlesCarouselDialogFragment dialogFragment;

    public static void prefetchPage(CarouselItemPrefetcher carouselItemPrefetcher, int i) {
        // Indexes outside 0 to pageCount-1 are ignored, so window edges past either end of the
        // carousel are no-ops.
        if (i != carouselItemPrefetcher.currentIndex && i >= 0 && i <= carouselItemPrefetcher.pageCount - 1) {
            CarouselAdapter adapter = carouselItemPrefetcher.dialogFragment.adapter;
            CarouselCardItem pageInfo = adapter == null ? null : adapter.getCardItem(i);
            Fragment asFragment = pageInfo != null ?  pageInfo.asFragment() : null;
            if (asFragment != null) {
                BaseBundle baseBundle = asFragment.getArguments();
                if (baseBundle != null) {
                    String string = baseBundle.getString("extra_instant_articles_id", null);
                    if (!StringUtil.isNullOrEmpty(string)) {
                        carouselItemPrefetcher.prefetchManager.prefetch(carouselItemPrefetcher.dialogFragment.getContext(), string, "carousel", CALLER_CONTEXT, false);
                    }
                }
            }
        }
    }

    public CarouselItemPrefetcher(InstantArticlesCarouselDialogFragment instantArticlesCarouselDialogFragment) {
        this.dialogFragment = instantArticlesCarouselDialogFragment;
        // The prefetch manager is looked up from the dialog fragment's context, so that context
        // must exist at construction.
        this.prefetchManager = AdPrefetchManager.getInstance(ServiceLocator2.get(instantArticlesCarouselDialogFragment.getContext()));
    }

    public static final String __redex_internal_original_name = "com.facebook.instantarticles.InstantArticleCarouselItemPrefetcher";
    public static final CallerContext CALLER_CONTEXT = CallerContext.A04(CarouselItemPrefetcher.class);
}
