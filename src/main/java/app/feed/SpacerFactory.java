/*
 * Hands out a shape-81 builder already carrying a new SpacerBuilderFactory and the given context,
 * ready for its props.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

/** Maker of spacer builders (shape 81). */
public final class SpacerFactory {
    private SpacerFactory() {
    }

    /**
     * Each call makes its own builder and spacer.
     */
    public static ComponentBuilderCBuilderShape1_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape1_0S0400000 builder = new ComponentBuilderCBuilderShape1_0S0400000(81);
        builder.init(c, 0, 0, new SpacerBuilderFactory());
        builder.A03 = builder.target;
        builder.A02 = c;
        return builder;
    }
}
