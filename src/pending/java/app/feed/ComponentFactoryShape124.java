/*
 * Builds component 124. A shape-124 builder is created and filled with the context and a fresh
 * ComponentImpl124 by the builder's static A29, and the result is returned cast to
 * ComponentImpl124. getPropsClass reports Component124.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

import java.util.BitSet;

public final class ComponentFactoryShape124 implements ComponentSpecFactory {
    @Override
    public final Component createComponent(ComponentContext componentContext, ComponentProps componentProps) {
        ComponentBuilderCBuilderShape1_0S0400000 builder = new ComponentBuilderCBuilderShape1_0S0400000(124);
        ComponentImpl124 componentImpl124 = new ComponentImpl124();
        ComponentBuilderCBuilderShape1_0S0400000.A29(builder, componentContext, componentImpl124);
        ((BitSet) builder.A00).set(0);
        // Bit 0 of the builder's BitSet is set just before this, so the one argument checkArgs is
        // told to expect is already marked present.
        ComponentUtils.checkArgs(1, (BitSet) builder.A00, (String[]) builder.A01);
        return (ComponentImpl124) builder.A03;
    }

    @Override
    public final Class getPropsClass() {
        return Component124.class;
    }
}
