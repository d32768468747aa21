package app.feed;

import androidx.fragment.app.Fragment;

/**
 * Supplies pager pages, card info, count and selection by position.
 */
public interface PagerSource {

    /**
     * Returns the Fragment for the given position.
     */
    Fragment getPage(int position);

    CarouselCardItem getPageInfo(int position);

    int getPageCount();

    void setPageSelected(int position, boolean selected);
}
