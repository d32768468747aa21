/*
 * Builder state holding a RecentFriendListContentProps in nestedProps. init reuses a builder by
 * passing context and props to the base initComponent, storing both, and clearing propsSet so no
 * required prop counts as supplied until a caller sets bit 0, which stands for the single required
 * prop, profileId.
 */
package app.feed;

import java.util.BitSet;

public final class MutualFriendListSecondaryContentBuilder extends ComponentBuilder3 {
    public ComponentContext4 componentContext;
    public RecentFriendListContentProps nestedProps;
    public final BitSet propsSet = new BitSet(1);
    public final String[] requiredProps = new String[]{"profileId"};

    public static void init(MutualFriendListSecondaryContentBuilder mutualFriendListSecondaryContentBuilder, ComponentContext4 componentContext, RecentFriendListContentProps recentFriendListContentProps) {
        mutualFriendListSecondaryContentBuilder.superInitComponent(componentContext, recentFriendListContentProps);
        mutualFriendListSecondaryContentBuilder.nestedProps = recentFriendListContentProps;
        mutualFriendListSecondaryContentBuilder.componentContext = componentContext;
        mutualFriendListSecondaryContentBuilder.propsSet.clear();
    }

    private void superInitComponent(ComponentContext4 componentContext, Component3 component) {
        super.initComponent(componentContext, component);
    }
}
