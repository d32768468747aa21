/*
 * A component builder with two required properties, "groupId" and "profileId", and a two-bit set
 * that records which properties have been supplied. initBuilder binds the builder to a context and
 * a component and resets that record.
 */
package app.feed;

import java.util.BitSet;

public final class GroupProfileBuilder extends ComponentBuilder3 {
    public ComponentContext4 mContext;
    public GroupProfileComponent mComponent;
    public final String[] mRequiredProps = {"groupId", "profileId"};
    public final BitSet mSetProperties = new BitSet(2);

    public static void initBuilder(GroupProfileBuilder groupProfileBuilder, ComponentContext4 componentContext4, GroupProfileComponent groupProfileComponent) {
        groupProfileBuilder.init(componentContext4, groupProfileComponent);
        groupProfileBuilder.mComponent = groupProfileComponent;
        groupProfileBuilder.mContext = componentContext4;
        // Clearing the bits makes a reused builder start with no properties marked as set.
        groupProfileBuilder.mSetProperties.clear();
    }
}
