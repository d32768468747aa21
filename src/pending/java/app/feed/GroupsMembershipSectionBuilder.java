/*
 * Builder for GroupsMembershipSection with one required prop. init binds a new section and context
 * and clears the prop bits; withEventHandler and withTag return this builder so calls can chain;
 * build checks the bits and then returns the section.
 */
package app.feed;

import java.util.BitSet;

public final class GroupsMembershipSectionBuilder extends ComponentBuilder2 {
    public final BitSet requiredProps = new BitSet(1);
    public ComponentContext3 sectionContext;
    public GroupsMembershipSection section;
    public final String[] queryParams = {"queryParams"};

    public static void init(GroupsMembershipSectionBuilder sectionBuilder, ComponentContext3 sectionContext2, GroupsMembershipSection groupsMembershipSection) {
        sectionBuilder.initBuilder(sectionContext2, groupsMembershipSection);
        sectionBuilder.section = groupsMembershipSection;
        sectionBuilder.sectionContext = sectionContext2;
        // Clearing ensures a reused builder starts with no props marked.
        sectionBuilder.requiredProps.clear();
    }

    @Override
    public final ComponentBuilder2 withEventHandler(ComponentEvent componentEvent) {
        super.withEventHandler(componentEvent);
        return this;
    }

    @Override
    public final ComponentBuilder2 withTag(String str) {
        super.withTag(str);
        return this;
    }

    @Override
    public final BaseSection build() {
        // Nothing in this class sets bit 0, so a caller must mark requiredProps before build. The
        // queryParams array only supplies the prop name for the check.
        ComponentBuilder2.checkRequiredProps(1, this.requiredProps, this.queryParams);
        return this.section;
    }
}
