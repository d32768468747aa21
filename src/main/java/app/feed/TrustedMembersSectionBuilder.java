/*
 * Holds a section and a bitset for its one required prop. init resets the builder for reuse, and
 * build returns the section held.
 */
package app.feed;

import java.util.BitSet;

/** Builder of a TrustedMembersSection; the group's id is its one required prop. */
public class TrustedMembersSectionBuilder extends ComponentBuilder2 {
    public TrustedMembersSection section;
    public final String[] requiredPropNames = {"groupFeedId"};
    public final BitSet requiredProps = new BitSet(1);

    public static void init(TrustedMembersSectionBuilder builder, ComponentContext2 c, TrustedMembersSection section) {
        builder.init(c, section);
        builder.section = section;
        // Clearing the bits makes a reused builder start with no required prop marked as set.
        builder.requiredProps.clear();
    }

    @Override
    public Section build() {
        return section;
    }
}
