/*
 * Builds an AdComponent from AdFeedComponentProps through a shape-3 component builder, marking its
 * single required prop as set before the builder's check runs.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class AdComponentSpecFactory implements ComponentSpecFactory {
    @Override
    public final Component createComponent(ComponentContext c, ComponentProps p) {
        // Throws ClassCastException unless p is the AdFeedComponentProps type that getPropsClass
        // reports.
        AdFeedComponentProps props = (AdFeedComponentProps) p;
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(314);
        ComponentBuilderCBuilderShape3_0S0400000.A55(builder, c, new AdComponent());
        ((AdComponent) builder.A03).props = props;
        ((BitSet) builder.A00).set(0);
        // Bit 0 was set on the line above, so the count of 1 passed here is already met.
        ComponentUtils2.checkRequiredProps(1, (BitSet) builder.A00, (String[]) builder.A01);
        return (AdComponent) builder.A03;
    }

    @Override
    public final Class getPropsClass() {
        return AdFeedComponentProps.class;
    }
}
