/*
 * Feeds a ViewPager one new FriendsCenterPageFragment for each tab, passing the tab's name as its
 * "fc_tab" argument. Page titles come by position from the tab adapter, so the adapter and the tab
 * list must hold the tabs in the same order.
 */
package X;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.common.collect.ImmutableList;

/** Pages the friends center's tabs in their order, titled by the tab adapter. */
public final class FriendsCenterPagerAdapterImpl extends FriendsCenterPagerAdapter {
    private final FriendsCenterTabAdapter tabAdapter;
    private final ImmutableList<FriendsCenterTab> tabs;

    public FriendsCenterPagerAdapterImpl(Context context, FragmentManager fragmentManager, FriendsCenterTabAdapter tabAdapter,
            ImmutableList<FriendsCenterTab> tabs, boolean unused, boolean unusedFlag) {
        super(fragmentManager);
        this.tabAdapter = tabAdapter;
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        FriendsCenterPageFragment page = new FriendsCenterPageFragment();
        Bundle args = new Bundle();
        // The page turns this name back into a tab with FriendsCenterTab.fromString.
        args.putString("fc_tab", tabs.get(position).name());
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        // Positions run from 0 to the tab count minus one.
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabAdapter.getTitle(position);
    }
}
