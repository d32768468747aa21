/*
 * Builder for WrapperSection with one required prop. init binds a context and a section and clears
 * the bitmap, and build checks that bit 0 was set before it returns that same section instance.
 */
package app.feed;

import java.util.BitSet;

public final class WrapperSectionBuilder extends ComponentBuilder2 {
    public ComponentContext2 context;
    public final String[] propNames = {"sectionCreator"};
    public WrapperSection section;
    public final BitSet setProps = new BitSet(1);

    public static void init(WrapperSectionBuilder sc, ComponentContext2 componentContext, WrapperSection wrapperSection) {
        sc.initialize(componentContext, wrapperSection);
        sc.section = wrapperSection;
        sc.context = componentContext;
        sc.setProps.clear();
    }

    /**
     * Delegates to the parent and returns this builder, so calls can chain.
     */
    @Override
    public final ComponentBuilder2 setEventHandler(SectionEventHandler eventHandler) {
        super.setEventHandler(eventHandler);
        return this;
    }

    @Override
    public final ComponentBuilder2 setRootKey(String str) {
        super.setRootKey(str);
        return this;
    }

    @Override
    public final Component2 build() {
        ComponentBuilder2.validateProps(1, this.setProps, this.propNames);
        return this.section;
    }
}
