/*
 * Reacts to a moderation event in the fragment's group by dropping the member from the admin and
 * moderator id sets and removing the member's row.
 */
package app.feed;

import com.facebook.groups.memberlist.GroupMemberListFragment;

public final class GroupMemberModerationListener extends MemberModerationSubscription {
    public final GroupMemberListFragment fragment;

    public GroupMemberModerationListener(GroupMemberListFragment groupMemberListFragment) {
        this.fragment = groupMemberListFragment;
    }

    @Override
    public final void onEvent(Event event) {
        MemberModerationEvent memberModerationEvent = (MemberModerationEvent) event;
        if (!memberModerationEvent.groupId.equals(((GroupMemberListBaseFragment) this.fragment).groupId)) {
            return;
        }
        // Tracks whether either id set actually changed, so refreshList runs at most once and only
        // when the member held one of those roles.
        boolean needsAdminRefresh = false;
        if (this.fragment.adminIds != null && this.fragment.adminIds.contains(memberModerationEvent.memberId)) {
            this.fragment.adminIds.remove(memberModerationEvent.memberId);
            needsAdminRefresh = true;
        }
        if (this.fragment.moderatorIds != null && this.fragment.moderatorIds.contains(memberModerationEvent.memberId)) {
            this.fragment.moderatorIds.remove(memberModerationEvent.memberId);
            needsAdminRefresh = true;
        }
        if (needsAdminRefresh) {
            GroupMemberListFragment.refreshList(this.fragment);
        }
        // The row is removed whether or not the member was an admin or moderator.
        GroupMemberListFragment.removeMemberRow(this.fragment, memberModerationEvent.memberId);
    }
}
