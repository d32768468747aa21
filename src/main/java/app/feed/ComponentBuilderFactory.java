/*
 * Static maker of wrapper-component builders; the private constructor means it is never
 * instantiated. Each call returns a new builder holding a fresh ComponentWrapper.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;

/** Makes the builders of wrapper components. */
public final class ComponentBuilderFactory {
    private ComponentBuilderFactory() {
    }

    public static ComponentBuilderCBuilderShape0_0S0200000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape0_0S0200000 builder = new ComponentBuilderCBuilderShape0_0S0200000();
        builder.init(c, 0, 0, new ComponentWrapper());
        return builder;
    }
}
