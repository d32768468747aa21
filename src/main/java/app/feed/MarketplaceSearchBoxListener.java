package app.feed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The search box of a marketplace tab shown inside global search: a tap on it leaves the tab for the
 * global search screen that holds it.
 */
public final class MarketplaceSearchBoxListener implements View.OnClickListener {
    public final SearchTitleBarFragment fragment;
    public final Fragment parent;

    public MarketplaceSearchBoxListener(SearchTitleBarFragment fragment, Fragment parent) {
        this.fragment = fragment;
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        if (parent != null && parent.isAdded()) {
            parent.getChildFragmentManager().popBackStack();
        }
    }
}
