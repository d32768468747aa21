/*
 * Builder for one section instance. init binds the context and section and clears the set-props
 * bits. build checks six bits against the six prop names before returning the section.
 */
package app.feed;

import java.util.BitSet;

public final class NthScrollSectionBuilder extends ComponentBuilder2 {
    public ComponentContext2 context;
    public NthScrollRecyclerGroupSection section;
    public final BitSet setProps = new BitSet(6);

    public NthScrollSectionBuilder() {
    }

    public static void init(NthScrollSectionBuilder builder, ComponentContext2 componentContext, NthScrollRecyclerGroupSection component) {
        builder.setup(componentContext, component);
        builder.section = component;
        builder.context = componentContext;
        builder.setProps.clear();
    }

    @Override
    public final ComponentBuilder2 setKey(EventHandler eventHandler) {
        super.setKey(eventHandler);
        return this;
    }

    @Override
    public final ComponentBuilder2 setTag(String str) {
        super.setTag(str);
        return this;
    }

    @Override
    public final Component2 build() {
        checkArgs(6, this.setProps, this.propNames);
        return this.section;
    }

    public final String[] propNames = {"changeAction", "nearEndAction", "nearStartAction", "snapMode", "template", "templateContext"};
}
