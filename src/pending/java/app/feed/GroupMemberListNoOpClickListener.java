/*
 * InviteClickListener that keeps a fragment reference but ignores every click, because onClick has
 * an empty body.
 */
package app.feed;

import android.view.View;

import com.facebook.groups.memberlist.memberlistv2.GroupMemberListFragment;

public final class GroupMemberListNoOpClickListener implements InviteClickListener {
  public final GroupMemberListFragment fragment;

  public GroupMemberListNoOpClickListener(GroupMemberListFragment gmlf) {
    this.fragment = gmlf;
  }

  @Override
  public final void onClick(View view) {
  }
}
