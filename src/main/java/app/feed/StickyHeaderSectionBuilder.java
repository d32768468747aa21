/*
 * Binds a StickyHeaderSection to its section context and tracks which required props were set.
 * init must run before build: it points the builder at the section and clears the bit set, so a
 * reused builder starts with no props marked. The caller sets bit 0 after assigning items, and
 * build then checks that the single required prop, "data", was set.
 */
package app.feed;

import java.util.BitSet;

public final class StickyHeaderSectionBuilder extends ComponentBuilder2 {
    public ComponentContext3 sectionContext;
    public StickyHeaderSection section;
    /**
     * Index 0 of this array matches bit 0 of initializedProps, the bit StickyHeaderSectionFactory
     * sets after assigning items.
     */
    public final String[] requiredProps = new String[]{"data"};
    public final BitSet initializedProps = new BitSet(1);

    public static void init(StickyHeaderSectionBuilder builder, ComponentContext3 sectionContext, StickyHeaderSection stickyHeaderSection) {
        builder.superInitBuilder(sectionContext, stickyHeaderSection);
        builder.section = stickyHeaderSection;
        builder.sectionContext = sectionContext;
        builder.initializedProps.clear();
    }

    @Override
    public final ComponentBuilder2 setComponentScope(ComponentEvent eventHandler) {
        super.setComponentScope(eventHandler);
        return this;
    }

    @Override
    public final ComponentBuilder2 setKey(String key) {
        super.setKey(key);
        return this;
    }

    @Override
    public final Section build() {
        ComponentBuilder2.checkRequiredProps(1, this.initializedProps, this.requiredProps);
        return this.section;
    }

    // Lets the static init reach the superclass implementation.
    private void superInitBuilder(ComponentContext3 sectionContext, Section section) {
        super.initBuilder(sectionContext, section);
    }
}
