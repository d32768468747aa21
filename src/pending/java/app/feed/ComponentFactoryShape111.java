/*
 * Builds component 111. A shape-111 builder is created and filled with the context and a fresh
 * ComponentImpl111 by the builder's static A1w, and the result is returned cast to
 * ComponentImpl111. getPropsClass reports Component111.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

import java.util.BitSet;

public final class ComponentFactoryShape111 implements ComponentSpecFactory {
    @Override
    public final Component createComponent(ComponentContext componentContext, ComponentProps componentProps) {
        ComponentBuilderCBuilderShape1_0S0400000 builder = new ComponentBuilderCBuilderShape1_0S0400000(111);
        ComponentImpl111 componentImpl111 = new ComponentImpl111();
        ComponentBuilderCBuilderShape1_0S0400000.A1w(builder, componentContext, componentImpl111);
        ((BitSet) builder.A00).set(0);
        // Bit 0 of the builder's BitSet is set just before this, so the one argument checkArgs is
        // told to expect is already marked present.
        ComponentUtils.checkArgs(1, (BitSet) builder.A00, (String[]) builder.A01);
        return (ComponentImpl111) builder.A03;
    }

    @Override
    public final Class getPropsClass() {
        return Component111.class;
    }
}
