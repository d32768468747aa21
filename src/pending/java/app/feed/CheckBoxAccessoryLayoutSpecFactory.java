/*
 * Creates a CheckBoxAccessoryLayout through a shape-3 builder without reading the passed props,
 * and reports AdComponentProps as its props class.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class CheckBoxAccessoryLayoutSpecFactory implements ComponentSpecFactory {
    @Override
    public final Component createComponent(ComponentContext c, ComponentProps p) {
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(315);
        ComponentBuilderCBuilderShape3_0S0400000.A56(builder, c, new CheckBoxAccessoryLayout());
        ((BitSet) builder.A00).set(0);
        // Bit 0, set just above, meets the count of 1 even though no prop value is copied onto the
        // component.
        ComponentUtils2.checkRequiredProps(1, (BitSet) builder.A00, (String[]) builder.A01);
        return (CheckBoxAccessoryLayout) builder.A03;
    }

    @Override
    public final Class getPropsClass() {
        return AdComponentProps.class;
    }
}
