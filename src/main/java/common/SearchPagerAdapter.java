package common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import android.view.ViewGroup;

import com.facebook.lasso.R;
import com.facebook.lasso.ui.search.SearchActivity;

/** The search screen's pages: one SearchTabFragment per tab, kept in the activity's tabFragments. */
public final class SearchPagerAdapter extends FragmentPagerAdapter {
    private final SearchActivity activity;

    public SearchPagerAdapter(SearchActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.tabFragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        return SearchTabFragment.create(SearchActivity.tabTypeForPosition(activity, position));
    }

    /** Also records the page's fragment, whether made now or restored by the fragment manager. */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SearchTabFragment fragment = (SearchTabFragment) super.instantiateItem(container, position);
        activity.tabFragments[position] = fragment;
        return fragment;
    }

    /** The page's fragment, or null when the pager has not made it yet. */
    public Fragment getFragment(int position) {
        return activity.tabFragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (SearchActivity.tabTypeForPosition(activity, position)) {
            case USER:
                return activity.getString(R.string.search_tab_user);
            case MUSIC:
                return activity.getString(R.string.search_tab_music);
            case VIDEO:
                return activity.getString(R.string.search_tab_video);
            default:
                return activity.getString(R.string.search_tab_hashtag);
        }
    }
}
