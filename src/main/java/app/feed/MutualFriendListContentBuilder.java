/*
 * Builder state for a MutualFriendListContentProps component. init binds a context and a props
 * instance into a reused builder and resets which required props count as set.
 * MutualFriendListContentProps.createComponent fills the props, marks the bit and validates
 * against requiredProps.
 */
package app.feed;

import java.util.BitSet;

public final class MutualFriendListContentBuilder extends ComponentBuilder3 {
    public ComponentContext4 componentContext;
    /**
     * One bit per entry in requiredProps; bit 0 stands for profileId.
     */
    public final BitSet propsSet = new BitSet(1);
    public MutualFriendListContentProps props;
    public final String[] requiredProps = new String[]{"profileId"};

    public static void init(MutualFriendListContentBuilder mutualFriendListContentBuilder, ComponentContext4 componentContext, MutualFriendListContentProps mutualFriendListContentProps) {
        mutualFriendListContentBuilder.superInitComponent(componentContext, mutualFriendListContentProps);
        mutualFriendListContentBuilder.props = mutualFriendListContentProps;
        mutualFriendListContentBuilder.componentContext = componentContext;
        mutualFriendListContentBuilder.propsSet.clear();
    }

    private void superInitComponent(ComponentContext4 componentContext, Component3 component) {
        super.initComponent(componentContext, component);
    }
}
