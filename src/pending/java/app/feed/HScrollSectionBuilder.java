/*
 * Litho-style builder for a GroupSetStoriesHscrollSection: init binds the section and context and
 * clears the set-prop bits, and build checks the four required props before returning that same
 * section.
 */
package app.feed;

import java.util.BitSet;

public final class HScrollSectionBuilder extends ComponentBuilder2 {
    public final String[] PROP_NAMES;
    public final BitSet initializedProps;
    public ComponentContext3 componentContext;
    public GroupSetStoriesHscrollSection props;

    public static void init(HScrollSectionBuilder scrollSectionBuilder, ComponentContext3 componentContext, GroupSetStoriesHscrollSection hscrollSection) {
        scrollSectionBuilder.init(componentContext, hscrollSection);
        scrollSectionBuilder.props = hscrollSection;
        scrollSectionBuilder.componentContext = componentContext;
        // Clearing the bits on each init lets a reused builder start with no props marked as set.
        scrollSectionBuilder.initializedProps.clear();
    }

    @Override
    public final ComponentBuilder2 setKey(ComponentEvent event) {
        super.setKey(event);
        return this;
    }

    @Override
    public final ComponentBuilder2 setName(String name) {
        super.setName(name);
        return this;
    }

    @Override
    public final Section build() {
        // Checks the four required props against the bit set, using PROP_NAMES to name any that
        // are missing, then returns the section bound in init.
        ComponentBuilder2.checkRequiredProps(4, this.initializedProps, this.PROP_NAMES);
        return this.props;
    }

    public HScrollSectionBuilder() {
        super();
        this.PROP_NAMES = new String[]{"environment", "feedUnit", "surface", "vScrollIndex"};
        // Bit i stands for PROP_NAMES[i]; for example, bit 3 tracks vScrollIndex.
        this.initializedProps = new BitSet(4);
    }
}
