/*
 * Removes a member's row from a group member list fragment when a block event for that fragment's
 * group arrives.
 */
package app.feed;

import com.facebook.groups.memberlist.GroupMemberListFragment;

public final class GroupMemberBlockListener extends MemberBlockSubscription {
    public final GroupMemberListFragment fragment;

    public GroupMemberBlockListener(GroupMemberListFragment groupMemberListFragment) {
        this.fragment = groupMemberListFragment;
    }

    @Override
    public final void onEvent(Event event) {
        MemberBlockEvent memberBlockEvent = (MemberBlockEvent) event;
        // Unblock events, where isBlocked is false, and events for other groups leave the list
        // untouched.
        if (memberBlockEvent.isBlocked && memberBlockEvent.groupId.equals(((GroupMemberListBaseFragment) this.fragment).groupId)) {
            GroupMemberListFragment.removeMemberRow(this.fragment, memberBlockEvent.memberId);
        }
    }
}
