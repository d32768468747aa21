/*
 * Handles the result of fetching a group's admin ids and fills the fragment's A09 and A0A sets
 * from it. Success and failure both first make sure each set exists, so later code that reads the
 * fragment can treat a failed or empty response as empty sets. On success, each member that has an
 * id goes into exactly one of the two sets. The fragment's static A04 is then called. When the
 * status object allows it, A08 is also updated and A01 called.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.memberlist.GroupMemberListFragment;

import java.util.HashSet;
import java.util.Iterator;

public final class GroupAdminFetchCallback implements ResultCallback8 {
    public final GroupMemberListFragment fragment;

    public GroupAdminFetchCallback(GroupMemberListFragment groupMemberListFragment) {
        this.fragment = groupMemberListFragment;
    }

    @Override
    public final void onFailure(Throwable th) {
        GroupMemberListFragment groupMemberListFragment = this.fragment;
        // Only a newly created A09 triggers notifyDataSetChanged on A00; an existing set is left
        // untouched.
        if (groupMemberListFragment.A09 == null) {
            groupMemberListFragment.A09 = new HashSet();
            groupMemberListFragment.A00.notifyDataSetChanged();
        }
        if (groupMemberListFragment.A0A == null) {
            groupMemberListFragment.A0A = new HashSet();
        }
        Logger2.logError(GroupMemberListFragment.A0J, "Failed to fetch all admin ids.");
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        GroupMemberListFragment groupMemberListFragment = this.fragment;
        // Sets that already exist are kept, so ids from this result are added to whatever they
        // already hold.
        if (groupMemberListFragment.A09 == null) {
            groupMemberListFragment.A09 = new HashSet();
        }
        if (groupMemberListFragment.A0A == null) {
            groupMemberListFragment.A0A = new HashSet();
        }
        Object obj2 = graphQLResult.data;
        // Each step of the nested path is null-checked. A null step or an empty member list skips
        // everything below, including the A04 and A01 calls.
        if (obj2 != null && ((GSTModelShape1S0000000) obj2).AHd(601) != null && ((GSTModelShape1S0000000) graphQLResult.data).AHd(601).AHd(612) != null && !((GSTModelShape1S0000000) graphQLResult.data).AHd(601).AHd(612).AHq(83).isEmpty()) {
            Iterator it = ((GSTModelShape1S0000000) graphQLResult.data).AHd(601).AHd(612).AHq(83).iterator();
            while (it.hasNext()) {
                GSTModelShape1S0000000 member = (GSTModelShape1S0000000) it.next();
                // Members without the nested object or its id string are skipped instead of adding
                // null to a set.
                if (!(member.AHd(1050) == null || member.AHd(1050).AHs(199) == null)) {
                    // Moderators and admins are collected into separate id sets
                    (GraphQLGroupAdminType.MODERATOR == member.A4F(0) ? this.fragment.A0A : this.fragment.A09).add(member.AHd(1050).AHs(199));
                }
            }
            GroupMemberListFragment.A04(this.fragment);
            // The status object is read from the same nested node. A08 is overwritten only when
            // the object exists and its AHt(56) flag is true.
            GSTModelShape1S0000000 status = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) graphQLResult.data).AHd(601).AHd(612).A01(883555422, GSTModelShape1S0000000.class, 983736652);
            if (status != null && status.AHt(56)) {
                this.fragment.A08 = status.AHs(136);
                GroupMemberListFragment.A01(this.fragment);
            }
        }
    }
}
