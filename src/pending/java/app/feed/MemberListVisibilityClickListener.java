/*
 * Captures group launch settings at construction. On each click, it writes them into the
 * activity's shared A01 config and then builds and launches the resulting intent. Because the
 * config object is shared, each click overwrites the fields that earlier clicks set on it.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.groups.memberlist.GroupMemberListHostingActivity;

public final class MemberListVisibilityClickListener implements InviteClickListener {
    public final GroupMemberListHostingActivity activity;
    public final boolean listFlag;
    public final boolean configFlag;
    public final String groupId;
    public final String visibilityName;
    public final Context context;
    public final boolean extraFlag;

    public MemberListVisibilityClickListener(GroupMemberListHostingActivity groupMemberListHostingActivity, boolean z, boolean z2, String str, String str2, Context context, boolean z3) {
        this.activity = groupMemberListHostingActivity;
        this.listFlag = z;
        this.configFlag = z2;
        this.groupId = str;
        this.visibilityName = str2;
        this.context = context;
        this.extraFlag = z3;
    }

    @Override
    public final void onClick(View view) {
        MemberListFragmentConfig config = this.activity.A01;
        config.configFlag = this.configFlag;
        config.groupId = this.groupId;
        // The visibility is stored as a string and turned back into the enum through fromString on
        // every click.
        config.visibility = GraphQLGroupVisibility.fromString(this.visibilityName);
        config.context = this.context;
        config.source = "member_list";
        config.extraFlag = this.extraFlag;
        // Launching uses the context captured at construction, not the clicked view's context.
        IntentLauncher.launch(config.build(), this.context);
    }
}
