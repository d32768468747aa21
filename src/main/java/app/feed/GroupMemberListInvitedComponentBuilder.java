/*
 * Binds a GroupMemberListInvitedProps to this builder through init. init sets up the base builder
 * with the context and props, keeps the props, and clears the one-bit record of required props so
 * a new build starts with none marked.
 */
package app.feed;

import java.util.BitSet;

/** Builder of GroupMemberListInvitedProps; the group's id is its one required prop. */
public class GroupMemberListInvitedComponentBuilder extends ComponentBuilder3 {
    public GroupMemberListInvitedProps props;
    public final String[] requiredPropNames = {"groupFeedId"};
    public final BitSet requiredProps = new BitSet(1);

    public static void init(GroupMemberListInvitedComponentBuilder builder, ComponentContext2 c, GroupMemberListInvitedProps props) {
        builder.init(c, props);
        builder.props = props;
        builder.requiredProps.clear();
    }
}
