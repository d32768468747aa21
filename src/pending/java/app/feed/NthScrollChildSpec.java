/*
 * Layout spec that returns a builder for a new NthScrollChildComponent, with the given props and
 * cache key stored on that component.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;

import java.util.BitSet;

public final class NthScrollChildSpec extends LayoutBuilder2 {
    /**
     * One shared instance; the class holds no other fields, so calls keep no state between them.
     */
    public static final NthScrollChildSpec INSTANCE = new NthScrollChildSpec();

    @Override
    public final ComponentUtils2 createComponent(ComponentContext2 componentContext, ComponentProps2 componentProps, CacheKey2 cacheKey) {
        ComponentBuilderCBuilderShape2_0S0400000 componentBuilderCBuilderShape2_0S0400000 = new ComponentBuilderCBuilderShape2_0S0400000(181);
        // Bit 0 of the builder's BitSet is set right after childProps is assigned and bit 1 right
        // after childContext, one bit per assigned prop.
        ComponentBuilderCBuilderShape2_0S0400000.A2w(componentBuilderCBuilderShape2_0S0400000, componentContext, new NthScrollChildComponent());
        ((NthScrollChildComponent) componentBuilderCBuilderShape2_0S0400000.A03).childProps = componentProps;
        ((BitSet) componentBuilderCBuilderShape2_0S0400000.A00).set(0);
        ((NthScrollChildComponent) componentBuilderCBuilderShape2_0S0400000.A03).childContext = cacheKey;
        ((BitSet) componentBuilderCBuilderShape2_0S0400000.A00).set(1);
        return componentBuilderCBuilderShape2_0S0400000;
    }
}
