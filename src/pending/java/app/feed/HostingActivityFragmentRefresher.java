/*
 * Runnable that GroupsMembershipSection posts to the UI thread. It looks up the fragment in the
 * hosting activity's member-list container and, if that fragment is a BaseFragment, passes it to
 * A1B with the activity's current intent and true.
 */
package app.feed;

import androidx.fragment.app.Fragment;

import com.facebook.groups.memberlist.GroupMemberListHostingActivity;
import com.facebook.lasso.R;

public final class HostingActivityFragmentRefresher implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.groups.memberlist.GroupsMembershipSectionSpec$1";
    public final GroupMemberListHostingActivity activity;

    public HostingActivityFragmentRefresher(GroupMemberListHostingActivity groupMemberListHostingActivity) {
        this.activity = groupMemberListHostingActivity;
    }

    @Override
    public final void run() {
        GroupMemberListHostingActivity groupMemberListHostingActivity = this.activity;
        Fragment fragment = groupMemberListHostingActivity.B3l().A0J(R.id.groups_member_list_hosting_activity_fragment_container);
        // Any other fragment type, or an empty container, is left untouched.
        if (fragment instanceof BaseFragment) {
            groupMemberListHostingActivity.A1B((BaseFragment) fragment, groupMemberListHostingActivity.getIntent(), true);
        }
    }
}
