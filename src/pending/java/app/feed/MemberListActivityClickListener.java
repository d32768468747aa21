/*
 * Routes a click to the hosting activity's static A00 method, passing the activity captured at
 * construction; the clicked view is not used.
 */
package app.feed;

import android.view.View;

import com.facebook.groups.memberlist.GroupMemberListHostingActivity;

public final class MemberListActivityClickListener implements View.OnClickListener {
    public final GroupMemberListHostingActivity activity;

    public MemberListActivityClickListener(GroupMemberListHostingActivity groupMemberListHostingActivity) {
        this.activity = groupMemberListHostingActivity;
    }

    @Override
    public final void onClick(View view) {
        GroupMemberListHostingActivity.A00(this.activity);
    }
}
