/*
 * Reports each page the membership tabs pager moves to, passing the fragment's group id and the
 * adapter's title for that page to the logging helper.
 */
package app.feed;

import androidx.viewpager.widget.ViewPager;

import com.facebook.groups.memberlist.MembershipTabsFragment;

/** Logs each membership tab the viewer moves to. */
public final class MembershipPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final MembershipTabsFragment fragment;

    public MembershipPageChangeListener(MembershipTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // The title is looked up when the page is selected, so it follows the adapter's current
        // tab order.
        fragment.loggingHelper.logTabSelected(fragment.groupFeedId, fragment.headerAdapter.getPageTitle(position));
    }
}
