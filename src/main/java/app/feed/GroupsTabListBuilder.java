/*
 * Builder for GroupsTabListProps that records which of its six required props have been set and
 * refuses to build until all six are.
 */
package app.feed;

import java.util.BitSet;

/** Builder of GroupsTabListProps: six required props, each name's position its bit in propsSet. */
public final class GroupsTabListBuilder extends ComponentBuilder2 {
    public GroupsTabListProps props;
    public final String[] propNames = {"filter", "connectionData", "groupCount", "headerState", "tab", "visibleCount"};
    public final BitSet propsSet = new BitSet(6);

    public static void initBuilder(GroupsTabListBuilder builder, ComponentContext3 c, GroupsTabListProps props) {
        builder.initBuilder(c, props);
        builder.props = props;
        // Clearing the bits means a reused builder must set all six props again.
        builder.propsSet.clear();
    }

    @Override
    public Section build() {
        // Fails unless bits 0 through 5 are all set, naming any missing prop from propNames.
        checkArgs(6, propsSet, propNames);
        return props;
    }
}
