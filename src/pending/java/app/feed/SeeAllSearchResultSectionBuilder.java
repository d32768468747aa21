/*
 * Builder for a SeeAllSearchResultSection with two required props, response and sectionType, each
 * tracked by a bit in propsSet in propNames order. initFrom must bind the context and the section
 * and clear the bits first. build then checks both bits and returns the bound section.
 */
package app.feed;

import java.util.BitSet;

public final class SeeAllSearchResultSectionBuilder extends ComponentBuilder2 {
    @Override
    public final SectionNode build() {
        // Both bits must be set or checkArgs rejects the build. propNames is passed with them.
        checkArgs(2, this.propsSet, this.propNames);
        return this.section;
    }

    @Override
    public final ComponentBuilder2 withKey(String str) {
        super.withKey(str);
        return this;
    }

    @Override
    public final ComponentBuilder2 withStateUpdate(ComponentEvent componentEvent) {
        super.withStateUpdate(componentEvent);
        return this;
    }

    public SeeAllSearchResultSection section;
    public ComponentContext3 componentContext;
    public final String[] propNames = {"response", "sectionType"};
    public final BitSet propsSet = new BitSet(2);

    public static void initFrom(SeeAllSearchResultSectionBuilder builder, ComponentContext3 c, SeeAllSearchResultSection section) {
        builder.superInit(c, section);
        builder.section = section;
        builder.componentContext = c;
        // Clearing makes a reused builder start with both props unmarked.
        builder.propsSet.clear();
    }

    private void superInit(ComponentContext3 c, SectionNode section) {
        super.init(c, section);
    }
}
