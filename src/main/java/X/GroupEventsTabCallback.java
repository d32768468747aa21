package X;

import com.facebook.groups.events.GroupEventsTabFragment;
import com.google.android.material.tabs.TabLayout;

/** The events tab selected again: its pager goes back to its first page (upcoming events). */
public final class GroupEventsTabCallback implements TabSelectionCallback {
    public final GroupEventsTabFragment fragment;

    public GroupEventsTabCallback(GroupEventsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected() {
        TabLayout.Tab first = fragment.tabBar == null ? null : fragment.tabBar.getTabAt(0);
        if (first != null) {
            first.select();
        }
    }
}
