/*
 * Acts as the single listener of one pager. It repeats each of the three page-change callbacks,
 * with the same arguments, to every listener in the list, in list order.
 */
package common;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** Hands each page change of one pager on to all its listeners (the carousel's indicators). */
public final class PageChangeDemuxer implements ViewPager.OnPageChangeListener {
    /**
     * A plain ArrayList: adding or removing a listener while a callback loops over it throws
     * ConcurrentModificationException.
     */
    public final List<ViewPager.OnPageChangeListener> listeners = new ArrayList<>();

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // An empty list makes every callback do nothing.
        for (ViewPager.OnPageChangeListener listener : listeners) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        for (ViewPager.OnPageChangeListener listener : listeners) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        for (ViewPager.OnPageChangeListener listener : listeners) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
