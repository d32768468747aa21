package app.feed;

import androidx.fragment.app.FragmentStatePagerAdapter;

/** A pager adapter of fragments, kept by the given fragment manager. */
public abstract class PagerAdapterBase extends FragmentStatePagerAdapter {
    protected PagerAdapterBase(FragmentManagerHolder fragmentManagerHolder) {
        super(fragmentManagerHolder.fragmentManager);
    }
}
