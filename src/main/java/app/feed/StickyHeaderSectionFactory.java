/*
 * Creates a new StickyHeaderSection over a fixed item list on each createSection call. It wraps
 * the stored context in a new ComponentContext3, initializes a builder with it and assigns the
 * items. It then marks the required prop and runs the same required-prop check that build
 * performs.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class StickyHeaderSectionFactory implements ComponentFactory8 {
    public final ComponentContext componentContext;
    public final ImmutableList items;

    public StickyHeaderSectionFactory(ComponentContext componentContext, ImmutableList immutableList) {
        this.componentContext = componentContext;
        this.items = immutableList;
    }

    @Override
    public final Section createSection(ComponentContext3 parentContext, ComponentEvent eventHandler) {
        ComponentContext3 sectionContext;
        StickyHeaderSection stickyHeaderSection;
        // parentContext and eventHandler are ignored. The section context always derives from the
        // context given to the constructor.
        sectionContext = new ComponentContext3(this.componentContext);
        StickyHeaderSectionBuilder stickyHeaderSectionBuilder = new StickyHeaderSectionBuilder();
        stickyHeaderSection = new StickyHeaderSection();
        StickyHeaderSectionBuilder.init(stickyHeaderSectionBuilder, sectionContext, stickyHeaderSection);
        stickyHeaderSection = stickyHeaderSectionBuilder.section;
        stickyHeaderSection.items = this.items;
        stickyHeaderSectionBuilder.initializedProps.set(0);
        ComponentBuilder2.checkRequiredProps(1, stickyHeaderSectionBuilder.initializedProps, stickyHeaderSectionBuilder.requiredProps);
        return stickyHeaderSection;
    }
}
