/*
 * Makes a shape-13 builder for a new Divider; as a DividerBuilder subclass it draws the same
 * one-pixel line.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

/** Divider under its other name. */
public class Divider extends DividerBuilder {
    public static ComponentBuilderCBuilderShape0_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape0_0S0400000 builder = new ComponentBuilderCBuilderShape0_0S0400000(13);
        // Passes the builder, the context and a fresh Divider to A0E.
        ComponentBuilderCBuilderShape0_0S0400000.A0E(builder, c, new Divider());
        return builder;
    }
}
