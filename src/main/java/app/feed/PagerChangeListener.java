package app.feed;

import androidx.viewpager.widget.ViewPager;

/** Hears the carousel pager's page selections (a card becomes the current page). */
public abstract class PagerChangeListener extends ViewPager.SimpleOnPageChangeListener {
}
