/*
 * Tracks the current carousel page and notifies cards as pages change. Changes are detected only
 * in onPageScrollStateChanged; onPageSelected and onPageScrolled are empty. When dragging starts
 * (state 1) or scrolling settles (state 0), a pager item that differs from currentPage goes to
 * handlePageChange. That method tags swiped pages, hides the previous card and logs its exit, then
 * shows the new card and logs its entry.
 */
package app.feed;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import com.facebook.instantarticles.view.InstantArticlesCarouselViewPager;

public final class CarouselPageChangeListener extends PageChangeListener {
    public final CarouselAdapter adapter;
    public final CardLogger cardCallback;
    public int currentPage;
    /**
     * Set when a drag begins and cleared only after the idle state has been handled, so a page
     * reached by dragging is tagged as swiped.
     */
    public boolean isDragging = false;
    public final InstantArticlesCarouselViewPager pager;

    public CarouselPageChangeListener(InstantArticlesCarouselViewPager instantArticlesCarouselViewPager, CardLogger cardLogger) {
        this.pager = instantArticlesCarouselViewPager;
        // The adapter is captured once, so it must already be set on the pager; a later setAdapter
        // is not seen here.
        this.adapter = (CarouselAdapter) instantArticlesCarouselViewPager.getAdapter();
        this.cardCallback = cardLogger;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
    }

    private void handlePageChange(int i) {
        markSwipedAction(this, this.currentPage, i, this.isDragging);
        CarouselCardItem previousCard = this.adapter.getCardItem(this.currentPage);
        if (previousCard != null) {
            previousCard.onBecomeHidden();
            Fragment previousFragment = previousCard.asFragment();
            BaseBundle bundle = previousFragment != null ? previousFragment.getArguments() : null;
            if (bundle != null) {
                // The logger's cardType is overwritten with each card's type just before that card
                // is logged. A card without arguments leaves the previous value in place.
                this.cardCallback.cardType = bundle.getString("extra_card_type");
            }
            this.cardCallback.logCardExit(previousCard);
        }
        CarouselCardItem nextCard = this.adapter.getCardItem(i);
        if (nextCard != null) {
            nextCard.onBecomeVisible();
            Fragment nextFragment = nextCard.asFragment();
            if (nextFragment != null) {
                BaseBundle nextBundle = nextFragment.getArguments();
                if (nextBundle != null) {
                    this.cardCallback.cardType = nextBundle.getString("extra_card_type");
                }
            }
            this.cardCallback.logCardEnter(nextCard);
        }
        // Updated last, so the next change treats this page as the previous one.
        this.currentPage = i;
    }

    // When the page was reached by swiping, tags the target page's arguments with the swipe action and the source article id.
    public static void markSwipedAction(CarouselPageChangeListener listener, int fromPage, int toPage, boolean swiped) {
        if (swiped) {
            CarouselCardItem targetCard = listener.adapter.getCardItem(toPage);
            CarouselCardItem sourceCard = listener.adapter.getCardItem(fromPage);
            Fragment targetFragment = targetCard != null ? targetCard.asFragment() : null;
            Fragment sourceFragment = sourceCard != null ? sourceCard.asFragment() : null;
            if (targetFragment != null && sourceFragment != null) {
                BaseBundle bundle = targetFragment.getArguments();
                BaseBundle sourceBundle = sourceFragment.getArguments();
                if (bundle != null) {
                    bundle.putString("open_action", "swiped");
                }
                if (bundle != null && sourceBundle != null) {
                    // Copies the source page's article id into the target's arguments; this needs
                    // both argument bundles to exist.
                    bundle.putString("athens_source_article_id", sourceBundle.getString("extra_instant_articles_id"));
                }
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        if (i == 0) {
            int currentItem = this.pager.getCurrentItem();
            if (this.currentPage != currentItem) {
                handlePageChange(currentItem);
            }
            // Cleared after handling, so a drag that settles on a new page is still logged as
            // swiped. The settling state (2) is ignored.
            this.isDragging = false;
        } else if (i == 1) {
            this.isDragging = true;
            int draggedItem = this.pager.getCurrentItem();
            // isDragging is already true here, so a page change caught at drag start is tagged as
            // swiped.
            if (draggedItem != this.currentPage) {
                handlePageChange(draggedItem);
            }
        }
    }
}
