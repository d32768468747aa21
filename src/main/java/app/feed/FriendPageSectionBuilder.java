package app.feed;

import java.util.BitSet;

/** Builder of FriendPageSectionProps: bit 0 of required is its one required prop, profileId. */
public final class FriendPageSectionBuilder extends ComponentBuilder3 {
    public FriendPageSectionProps props;
    public final BitSet required = new BitSet(1);
    public final String[] requiredPropNames = {"profileId"};

    public static void init(FriendPageSectionBuilder builder, ComponentContext4 context, FriendPageSectionProps props) {
        builder.initComponent(context, props);
        builder.props = props;
        builder.required.clear();
    }
}
