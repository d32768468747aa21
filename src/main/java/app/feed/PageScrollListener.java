package app.feed;

import androidx.viewpager.widget.ViewPager;

/** Hears the carousel pager's scroll states (idle, dragging, settling). */
public abstract class PageScrollListener extends ViewPager.SimpleOnPageChangeListener {
}
