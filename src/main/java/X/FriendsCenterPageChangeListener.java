package X;

import androidx.viewpager.widget.ViewPager;

import com.facebook.friending.center.FriendsCenterHomeFragment;

/** Makes the friends center's page in view its selected tab, and logs the switch. */
public final class FriendsCenterPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final FriendsCenterHomeFragment fragment;

    public FriendsCenterPageChangeListener(FriendsCenterHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.selectedTab = fragment.tabs.get(position);
        fragment.eventLogger.log(FriendsCenterEvents.eventFor("tab_selected_" + fragment.selectedTab.analyticsTag));
    }
}
