/*
 * Caches one fragment per page position in an array sized once at construction, and fills its
 * slots as pages are created or restored. getItem hands the work to getFragment, which calls the
 * subclass's createFragment only when a slot is empty.
 */
package app.feed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A pager of tab pages that keeps each page's fragment once made, so a tab can reach its page.
 */
public abstract class TabPagerAdapter extends FragmentPagerAdapter {
    private final Fragment[] fragments;

    public TabPagerAdapter(FragmentManager fragmentManager, int pageCount) {
        // This behaviour makes the pager report page visibility through setUserVisibleHint.
        super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = new Fragment[pageCount];
    }

    public abstract Fragment createFragment(int position);

    @Override
    public final Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment that the manager already holds, such as one
        // restored after recreation, so the slot is overwritten with that one.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments[position] = fragment;
        return fragment;
    }

    public Fragment getFragment(int position) {
        // A position outside 0 to pageCount-1 throws ArrayIndexOutOfBoundsException.
        if (fragments[position] == null) {
            fragments[position] = createFragment(position);
        }
        return fragments[position];
    }

    @Override
    public int getCount() {
        // The page count is fixed by the constructor's pageCount.
        return fragments.length;
    }
}
