package app.feed;

import androidx.viewpager.widget.ViewPager;

/** Listener of a pager's page changes that overrides only the calls it needs (the others do nothing). */
public abstract class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
}
