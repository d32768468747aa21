/*
 * Click listener that fills the fragment's MemberListFragmentConfig with values captured at
 * construction and launches the intent that config builds. The source is always set to
 * member_list.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.groups.memberlist.memberlistv2.GroupMemberListFragment;

public final class GroupMemberListInviteClickListener implements InviteClickListener {
  public final boolean allowsExternalEmailInvites;
  public final Context context;
  public final GroupMemberListFragment fragment;
  public final String groupId;
  public final String groupVisibility;
  public final boolean isAdmin;
  public final boolean isMultiCompany;

  public GroupMemberListInviteClickListener(GroupMemberListFragment gmlf, Context context2, String group_feed_id, boolean external_email_invites, boolean is_multi_company_group, String group_visibility, boolean isAdmin1) {
    this.fragment = gmlf;
    this.context = context2;
    this.groupId = group_feed_id;
    this.allowsExternalEmailInvites = external_email_invites;
    this.isMultiCompany = is_multi_company_group;
    this.groupVisibility = group_visibility;
    this.isAdmin = isAdmin1;
  }

  @Override
  public final void onClick(View v) {
    GroupMemberListFragment gmlf = this.fragment;
    Context context = this.context;
    String groupId = this.groupId;
    boolean allowExternal = this.allowsExternalEmailInvites;
    String visibility = this.groupVisibility;
    boolean isAdmin = this.isAdmin;
    // The config belongs to the fragment and is changed in place, so these values overwrite any
    // set earlier, and config fields not assigned here keep their previous values.
    MemberListFragmentConfig config = gmlf.config;
    config.allowsExternalEmailInvites = allowExternal;
    config.groupId = groupId;
    // Visibility is stored as a string and parsed with GraphQLGroupVisibility.fromString only when
    // a click happens.
    config.visibility = GraphQLGroupVisibility.fromString(visibility);
    config.context = context;
    config.source = "member_list";
    config.isAdmin = isAdmin;

    IntentLauncher.launch(config.buildIntent(), context);
  }
}
