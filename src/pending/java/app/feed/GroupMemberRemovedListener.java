/*
 * Removes a member's row from a group member list fragment when a removal event for that same
 * group arrives; events for other groups return early without touching the list.
 */
package app.feed;

import com.facebook.groups.memberlist.GroupMemberListFragment;

public final class GroupMemberRemovedListener extends MemberRemovedSubscription {
    public final GroupMemberListFragment fragment;

    public GroupMemberRemovedListener(GroupMemberListFragment groupMemberListFragment) {
        this.fragment = groupMemberListFragment;
    }

    @Override
    public final void onEvent(Event event) {
        MemberRemovedEvent memberRemovedEvent = (MemberRemovedEvent) event;
        if (!memberRemovedEvent.groupId.equals(((GroupMemberListBaseFragment) this.fragment).groupId)) {
            return;
        }
        GroupMemberListFragment.removeMemberRow(this.fragment, memberRemovedEvent.memberId);
    }
}
