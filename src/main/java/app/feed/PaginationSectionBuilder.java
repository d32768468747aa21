/*
 * Builds a PaginationSection, checking its required props and attaching a mount handler before
 * handing the section out.
 */
package app.feed;

import java.util.BitSet;

public final class PaginationSectionBuilder extends ComponentBuilder2 {
    public PaginationSection section;
    public ComponentContext3 context;
    /**
     * Names reported for the three required props, matched by index to the bits in
     * requiredPropsSet.
     */
    public final String[] requiredPropNames = new String[]{"dataSource", "paginableList", "paginationController"};
    public final BitSet requiredPropsSet = new BitSet(3);

    /**
     * Must run before build: binds the builder to the context and section and clears every
     * required-prop bit.
     */
    public static void init(PaginationSectionBuilder builder, ComponentContext3 componentContext, PaginationSection paginationSection) {
        builder.initWith(componentContext, paginationSection);
        builder.section = paginationSection;
        builder.context = componentContext;
        builder.requiredPropsSet.clear();
    }

    @Override
    public final ComponentBuilder2 withHandler(ComponentEvent componentEvent) {
        super.withHandler(componentEvent);
        return this;
    }

    @Override
    public final PaginationSection build() {
        // Keeps an existing mount handler; otherwise gets or creates one from the context, keyed
        // by the section's key and state key, with the id that onMountEvent handles.
        ComponentBuilder2.checkRequiredProps(3, this.requiredPropsSet, this.requiredPropNames);
        BridgeHolder handler = section.mountDelegate;
        String paginationSectionRefKey = section.key;
        ComponentNodeInfo renderInfo = section.stateKey;
        if (handler == null) {
            handler = this.context.getOrCreateRef(paginationSectionRefKey, 1954813542, renderInfo);
        }
        BridgeHolder mountDelegate = handler;
        section.mountDelegate = mountDelegate;
        return section;
    }
}
