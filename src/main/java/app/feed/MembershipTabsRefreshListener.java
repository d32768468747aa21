/*
 * Forwards every membership change event to the fragment's updateMembershipTabs without reading
 * the event, so a change in any group triggers the update.
 */
package app.feed;

import com.facebook.groups.memberlist.MembershipTabsFragment;

public final class MembershipTabsRefreshListener extends MembershipChangeSubscription {
    public final MembershipTabsFragment fragment;

    public MembershipTabsRefreshListener(MembershipTabsFragment membershipTabsFragment) {
        this.fragment = membershipTabsFragment;
    }

    @Override
    public final void onEvent(Event event) {
        this.fragment.updateMembershipTabs();
    }
}
