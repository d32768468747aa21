package app.feed;

import X.GroupThemeListener;

import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.groups.memberlist.MembershipTabsFragment;

/** Puts the group's theme colour, once it is in, on the membership tabs' tab bar. */
public final class ThemeControllerBinder implements GroupThemeListener {
    public final MembershipTabsFragment fragment;

    public ThemeControllerBinder(MembershipTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThemeChanged(GSTModelShape theme) {
        // The view may be gone (A0t clears the tab bar).
        if (fragment.tabBar != null) {
            fragment.tabBar.setThemeColor(GroupsThemeColors.getThemeColor(theme));
        }
    }
}
