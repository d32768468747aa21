/*
 * Builds a ThreadListSection. initBuilder binds the context and section and clears the
 * required-prop bits, the overrides return this so calls can be chained, and build checks the
 * single required prop, eventHandler, before returning the section.
 */
package app.feed;

import java.util.BitSet;

public final class ThreadListSectionBuilder extends ComponentBuilder2 {
    public final String[] requiredPropNames = {"eventHandler"};
    public final BitSet requiredProps = new BitSet(1);
    public ThreadListSection section;
    public ComponentContext3 context;

    public static void initBuilder(ThreadListSectionBuilder threadListSectionBuilder, ComponentContext3 componentContext3, ThreadListSection threadListSection) {
        threadListSectionBuilder.superInit(componentContext3, threadListSection);
        threadListSectionBuilder.section = threadListSection;
        threadListSectionBuilder.context = componentContext3;
        // Clearing the bits lets a reused builder start again with no props recorded.
        threadListSectionBuilder.requiredProps.clear();
    }

    @Override
    public final ComponentBuilder2 loadingEventHandler(ComponentEvent componentEvent) {
        super.loadingEventHandler(componentEvent);
        return this;
    }

    @Override
    public final ComponentBuilder2 key(String str) {
        super.key(str);
        return this;
    }

    @Override
    public final Component2 build() {
        // The check expects bit 0, which stands for eventHandler, and the bound section is
        // returned as it is, not copied.
        ComponentBuilder2.checkRequiredProps(1, this.requiredProps, this.requiredPropNames);
        return this.section;
    }

    /**
     * Lets the static initBuilder reach super.init on the given builder.
     */
    private void superInit(ComponentContext3 componentContext3, Component2 component2) {
        super.init(componentContext3, component2);
    }
}
