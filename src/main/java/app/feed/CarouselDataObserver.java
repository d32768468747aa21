/*
 * Responds to adapter data changes in the carousel dialog fragment. On the first change after the
 * fragment sets pendingInitialSelection, the pager's current item is treated as newly shown: its
 * card is told it is visible, it becomes the listener's current page, and the flag is cleared.
 * Every change is then passed to each registered SurfaceCallback.
 */
package app.feed;

import android.database.DataSetObserver;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

import java.util.Set;

public final class CarouselDataObserver extends DataSetObserver {
    public final InstantArticlesCarouselDialogFragment fragment;

    public CarouselDataObserver(InstantArticlesCarouselDialogFragment instantArticlesCarouselDialogFragment) {
        super();
        this.fragment = instantArticlesCarouselDialogFragment;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        if (this.fragment.pendingInitialSelection) {
            int currentItem = this.fragment.viewPager.getCurrentItem();
            CarouselPageChangeListener listener = this.fragment.pageChangeListener;
            // Passing false for swiped makes markSwipedAction change no arguments.
            CarouselPageChangeListener.markSwipedAction(listener, listener.currentPage, currentItem, false);
            CarouselCardItem card = listener.adapter.getCardItem(currentItem);
            if (card != null) {
                card.onBecomeVisible();
            }
            // Syncing currentPage keeps the next scroll-state change from handling this page
            // again.
            listener.currentPage = currentItem;
            this.fragment.pendingInitialSelection = false;
        }
        for (SurfaceCallback surfaceCallback : (Set<SurfaceCallback>) this.fragment.dataSetListeners) {
            surfaceCallback.onSurfaceChanged();
        }
    }
}
