/*
 * Keeps a membership-tabs fragment's stored "group_admin_type" argument in step with admin-type
 * change events for one specific group and member.
 */
package app.feed;

import android.os.BaseBundle;


import com.facebook.groups.memberlist.MembershipTabsFragment;

public final class MembershipTabsAdminTypeListener extends MemberCountSubscription {
    public final MembershipTabsFragment fragment;

    public MembershipTabsAdminTypeListener(MembershipTabsFragment membershipTabsFragment) {
        this.fragment = membershipTabsFragment;
    }

    @Override
    public final void onEvent(Event event) {
        MembershipAdminTypeEvent membershipAdminTypeEvent = (MembershipAdminTypeEvent) event;
        // Acts only when the event's group id equals groupFeedId and its member id equals
        // sessionId; events for any other group or member are dropped.
        if (membershipAdminTypeEvent.groupId.equals(this.fragment.groupFeedId) && membershipAdminTypeEvent.memberId.equals(this.fragment.sessionId)) {
            this.fragment.headerAdapter.arguments.putString("group_admin_type", membershipAdminTypeEvent.adminType.toString());
            // The header adapter's arguments are always written, but the fragment's own arguments
            // bundle may be absent, hence the null check.
            BaseBundle bundle = this.fragment.mArguments;
            if (bundle != null) {
                bundle.putString("group_admin_type", membershipAdminTypeEvent.adminType.toString());
            }
        }
    }
}
