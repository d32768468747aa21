/*
 * Serves a profile's friends page to a ViewPager from a fixed list of fragments built in the
 * constructor, one per entry of tabs, so position n is both the page and the title of tabs[n].
 * Each page gets the profile id, both names and its tab's enum name as arguments. The tabs list
 * and the fragment list never change after construction.
 */
package app.feed;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a profile's friends page, one a tab in the tabs' order; each page is made once and
 * kept in fragments. The mutual friends tab shows MutualFriendListContentFragment.
 */
public class FriendPagerAdapter extends FragmentPagerAdapter {
    public final APAProviderShape0S0000000 profileProvider;
    public final Resources resources;
    public final String profileId;
    public final String profileName;
    public final String firstName;
    public final ImmutableList tabs;
    public final boolean isRedesigned;
    public final boolean animate;
    public final List<Fragment> fragments = new ArrayList<>();

    public FriendPagerAdapter(APAProviderShape0S0000000 profileProvider, FragmentManagerHolder fragmentManager, Resources resources,
            String profileId, String profileName, String firstName, ImmutableList tabs, boolean isRedesigned, boolean animate) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages no further than started, so
        // only the visible tab's fragment reaches resumed.
        super(fragmentManager.fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.profileProvider = profileProvider;
        this.resources = resources;
        this.profileId = profileId;
        this.profileName = profileName;
        this.firstName = firstName;
        this.tabs = tabs;
        this.isRedesigned = isRedesigned;
        this.animate = animate;
        // Every fragment is made here, so getCount and getItem only read the list. Each entry of
        // tabs must be a FriendTab, or the cast throws ClassCastException.
        for (Object tab : tabs) {
            fragments.add(createPage((FriendTab) tab));
        }
    }

    private Fragment createPage(FriendTab tab) {
        Fragment page = tab == FriendTab.MUTUAL_FRIENDS ? new MutualFriendListContentFragment() : new BaseFragment();
        Bundle arguments = new Bundle();
        arguments.putString("com.facebook.katana.profile.id", profileId);
        arguments.putString("profile_name", profileName);
        arguments.putString("first_name", firstName);
        // The tab travels as its enum name, which FriendTab.fromString turns back into the tab.
        arguments.putString("friend_tab", tab.name());
        page.setArguments(arguments);
        return page;
    }

    /**
     * Equals getCount, since the constructor adds exactly one fragment per tab.
     */
    public int getTabCount() {
        return tabs.size();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // ALL_FRIENDS, CURRENT_CITY and HOMETOWN fall to the default and share the all label. For
        // example, OTHER_TABS gives the all, mutual friends and recently added titles at positions
        // 0, 1 and 2.
        switch ((FriendTab) tabs.get(position)) {
            case MUTUAL_FRIENDS:
                return resources.getString(R.string.friendlist_mutual_friends);
            case RECENTLY_ADDED:
                return resources.getString(R.string.friendlist_recently_added_friends);
            case SUGGESTIONS:
                return resources.getString(R.string.friendlist_suggestions);
            case FOLLOWERS:
                return resources.getString(R.string.friendlist_followers);
            case FOLLOWING:
                return resources.getString(R.string.friendlist_following);
            case PROFILE_FRIENDS:
                return resources.getString(R.string.friends);
            default:
                return resources.getString(R.string.friendlist_all);
        }
    }
}
