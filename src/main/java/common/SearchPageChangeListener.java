package common;

import androidx.viewpager.widget.ViewPager;

import com.facebook.lasso.ui.search.SearchActivity;

/** A tab brought into view is searched for the current query at once, not after the timer. */
public final class SearchPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final SearchActivity activity;

    public SearchPageChangeListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        SearchActivity.updateTabQuery(activity, position, activity.currentQuery);
    }
}
