package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.enums.GraphQLGroupCategory;
import com.facebook.graphql.enums.GraphQLGroupVisibility;

/**
 * What a group's member list opens with: the group, the viewer's place in it and where it was
 * opened from. A caller sets the fields, then build() gives the intent of the list.
 */
public abstract class MemberListFragmentConfig {
    public String groupId;
    public boolean joined;
    public GraphQLGroupVisibility visibility;
    public boolean hasPendingMembers;
    public boolean collegeGroup;
    public boolean collegeCategory;
    public GraphQLGroupCategory groupCategory;
    public Context context;
    public String entryPoint;

    /** The intent of the screen that shows the list. */
    protected abstract Intent listIntent(Context context);

    public Intent build() {
        Intent intent = listIntent(context);
        intent.putExtra("group_feed_id", groupId);
        intent.putExtra("groups_members_tab_entry_point", entryPoint);
        if (visibility != null) {
            intent.putExtra("group_visibility", visibility.name());
        }
        return intent;
    }
}
