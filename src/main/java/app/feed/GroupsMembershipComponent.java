package app.feed;

import android.view.View;

/** A group's members (FetchGroupMemberList), one row each; its sections controller renders it again. */
public class GroupsMembershipComponent extends Component {
    public SectionsController controller;
    public String groupId;

    public GroupsMembershipComponent() {
        super("GroupsMembershipComponent");
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        return new GroupMembersView(c.androidContext, 283, groupId, "members");
    }
}
