/*
 * Calls the search box animator on the stored view with Constants.NONE when run, so the call can
 * be posted for later.
 */
package app.feed;

import android.view.View;

import com.facebook.search.common.searchbox.SearchBox;

public final class SearchBoxHideRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.search.common.searchbox.SearchBox$6";
    public final SearchBox searchBox;
    public final SearchBoxAnimator searchBoxAnimator;
    public final View view;

    public SearchBoxHideRunnable(SearchBox searchBox, SearchBoxAnimator searchBoxAnimator, View view) {
        this.searchBox = searchBox;
        this.searchBoxAnimator = searchBoxAnimator;
        this.view = view;
    }

    @Override
    public final void run() {
        this.searchBoxAnimator.animate(this.view, Constants.NONE);
    }
}
