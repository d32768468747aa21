package app.feed;

import java.util.BitSet;

/** Builder of GroupPrivacyProps; the group's id is its one required prop. */
public class GroupPrivacyComponentBuilder extends ComponentBuilder3 {
    public GroupPrivacyProps props;
    public final String[] propNames = {"groupId"};
    public final BitSet required = new BitSet(1);

    public static void init(GroupPrivacyComponentBuilder builder, ComponentContext2 c, GroupPrivacyProps props) {
        builder.init(c, props);
        builder.props = props;
        builder.required.clear();
    }
}
