/*
 * Applies an admin-type change event to a group member list fragment. It moves the member between
 * the fragment's admin and moderator id sets and updates the fragment's own admin type when the
 * member is the logged-in user. It then refreshes the list, rewrites the admin type on matching
 * member rows and resubmits them. Events for other groups are ignored.
 */
package app.feed;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.groups.memberlist.GroupMemberListFragment;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Set;

public final class GroupMemberAdminTypeListener extends MemberCountSubscription {
    public final GroupMemberListFragment fragment;

    public GroupMemberAdminTypeListener(GroupMemberListFragment groupMemberListFragment) {
        this.fragment = groupMemberListFragment;
    }

    @Override
    public final void onEvent(Event event) {
        Set set;
        MembershipAdminTypeEvent membershipAdminTypeEvent = (MembershipAdminTypeEvent) event;
        if (membershipAdminTypeEvent.groupId.equals(((GroupMemberListBaseFragment) this.fragment).groupId)) {
            String memberId;
            // Becoming admin adds the id to adminIds and then removes it from moderatorIds;
            // moderator does the reverse; any other type removes it from both. A null set is
            // skipped in each case.
            if (GraphQLGroupAdminType.ADMIN == membershipAdminTypeEvent.adminType) {
                if (this.fragment.adminIds != null) {
                    this.fragment.adminIds.add(membershipAdminTypeEvent.memberId);
                }
                set = this.fragment.moderatorIds;
            } else if (GraphQLGroupAdminType.MODERATOR == membershipAdminTypeEvent.adminType) {
                if (this.fragment.moderatorIds != null) {
                    this.fragment.moderatorIds.add(membershipAdminTypeEvent.memberId);
                }
                set = this.fragment.adminIds;
            } else {
                if (this.fragment.adminIds != null) {
                    this.fragment.adminIds.remove(membershipAdminTypeEvent.memberId);
                }
                set = this.fragment.moderatorIds;
            }
            if (set != null) {
                set.remove(membershipAdminTypeEvent.memberId);
            }
            User loggedInUser = (User) this.fragment.viewerProvider.get();
            // Only when the event concerns the logged-in user are the fragment's adminType, its
            // holder and the arguments bundle entry "group_admin_type" updated.
            if (membershipAdminTypeEvent.memberId.equals(loggedInUser.id)) {
                GraphQLGroupAdminType newAdminType = membershipAdminTypeEvent.adminType;
                ((GroupMemberListBaseFragment) this.fragment).adminType = newAdminType;
                ((GroupMemberListBaseFragment) this.fragment).adminTypeHolder.value = newAdminType;
                BaseBundle bundle = ((Fragment) this.fragment).mArguments;
                if (bundle != null) {
                    bundle.putString("group_admin_type", newAdminType.toString());
                }
            }
            GroupMemberListFragment.refreshList(this.fragment);
            GraphQLGroupAdminType graphQLGroupAdminType = GraphQLGroupAdminType.NONE;
            // Maps the event type by ordinal, not by constant: ordinal 2 gives MODERATOR, ordinal
            // 3 gives ADMIN, and any other ordinal leaves NONE. That value is what the rows
            // receive.
            switch (membershipAdminTypeEvent.adminType.ordinal()) {
                case 2:
                    graphQLGroupAdminType = GraphQLGroupAdminType.MODERATOR;
                    break;
                case 3:
                    graphQLGroupAdminType = GraphQLGroupAdminType.ADMIN;
                    break;
            }
            memberId = membershipAdminTypeEvent.memberId;
            ImmutableList memberItems = ((GroupMemberListBaseFragment) this.fragment).memberItems;
            // Every row whose id equals the member id is updated in place, then the same list is
            // handed to submitMembers.
            Iterator it = memberItems.iterator();
            while (it.hasNext()) {
                GroupMemberItem groupMemberItem = (GroupMemberItem) it.next();
                if (groupMemberItem.getId().equals(memberId)) {
                    groupMemberItem.setAdminType(graphQLGroupAdminType);
                }
            }
            this.fragment.submitMembers(memberItems);
        }
    }
}
