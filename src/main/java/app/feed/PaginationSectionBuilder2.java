/*
 * Fluent builder for PaginationSection2. init binds a context and a fresh section and clears the
 * required-prop bits; the setters fill props and set bit 0 for the handler and bit 1 for the
 * edges; build checks both bits and then attaches a trigger.
 */
package app.feed;

import java.util.BitSet;

public final class PaginationSectionBuilder2 extends ComponentBuilder2 {
    /**
     * Holds the context passed to init, which build uses to create the trigger.
     */
    public ComponentContext3 dataSource;
    public PaginationSection2 section;
    /**
     * Indexed by bit: bit 0, named dataSource, is set by setHandler, and bit 1, named
     * paginableList, is set by setConnectionData.
     */
    public final String[] PROPS_NAMES = {"dataSource", "paginableList"};
    public final BitSet requiredPropsSet = new BitSet(2);

    public static void init(PaginationSectionBuilder2 builder, ComponentContext3 c, PaginationSection2 section) {
        builder.initBuilder(c, section);
        builder.section = section;
        builder.dataSource = c;
        builder.requiredPropsSet.clear();
    }

    @Override
    public final ComponentBuilder2 setProps(ComponentEvent componentEvent) {
        super.setProps(componentEvent);
        return this;
    }

    @Override
    public final PaginationSection2 build() {
        // Checks both required bits against PROPS_NAMES before anything is attached.
        ComponentBuilder2.checkArgs(2, this.requiredPropsSet, this.PROPS_NAMES);
        PaginationSection2 paginationSection = this.section;
        String str = ((Section) paginationSection).globalKey;
        ComponentNodeInfo stateKey = ((Section) paginationSection).stateKey;
        BridgeHolder bridgeHolder = this.section.cacheTask;
        // An existing trigger is reused; otherwise one is created under the section's global and
        // state keys with the id handleCacheEvent acts on.
        if (bridgeHolder == null) {
            bridgeHolder = this.dataSource.newTrigger(str, 388289342, stateKey);
        }
        this.section.cacheTask = bridgeHolder;
        return this.section;
    }

    public final void setConnectionData(PaginateableData paginableList) {
        this.section.edges = paginableList;
        this.requiredPropsSet.set(1);
    }

    public final void withEventHandler(ComponentEvent isReverseRefreshable) {
        super.setProps(isReverseRefreshable);
    }

    public final void setHandler(ComponentLoader simpleLoadingComponent) {
        this.section.handler = simpleLoadingComponent;
        this.requiredPropsSet.set(0);
    }
}
