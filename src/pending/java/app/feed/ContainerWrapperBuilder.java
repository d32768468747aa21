/*
 * Packs the props v and cache key p into a new ContainerWrapperComponent held by a builder and
 * returns that builder, leaving layout to the component.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

import java.util.BitSet;

public final class ContainerWrapperBuilder extends LayoutBuilder2 {

    public static final ContainerWrapperBuilder INSTANCE = new ContainerWrapperBuilder();

    @Override
    public ComponentUtils2 build(ComponentContext2 c, ComponentProps2 v, CacheKey2 p) {
        ComponentBuilderCBuilderShape0_0S0400000 builder = new ComponentBuilderCBuilderShape0_0S0400000(18);
        ComponentBuilderCBuilderShape0_0S0400000.A0I(builder, c, new ContainerWrapperComponent());
        ((ContainerWrapperComponent) builder.A03).props = v;
        // marks the required props as set
        ((BitSet) builder.A00).set(0);
        ((ContainerWrapperComponent) builder.A03).cacheKey = p;
        ((BitSet) builder.A00).set(1);
        // Bits 0 and 1 are set right after props and cache key are stored, one bit per required
        // prop.
        return builder;
    }
}
