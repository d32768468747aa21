/*
 * Holds the component being built and its context; init must run before props are set, since it
 * binds both and clears the record of set props.
 */
package app.feed;

import java.util.BitSet;

/** Builder of AthensComponent; required props: logParams, sessionId, surfaceParams. */
public final class AthensComponentBuilder {
    /**
     * Three names in alphabetical order; requiredProps is sized for the same three.
     */
    public final String[] propNames = {"logParams", "sessionId", "surfaceParams"};
    public final BitSet requiredProps = new BitSet(3);
    public AthensComponent component;
    public ComponentContext4 context;

    public static void init(AthensComponentBuilder builder, ComponentContext4 context, AthensComponent component) {
        builder.context = context;
        builder.component = component;
        // Clearing lets a reused builder start again with no required prop marked as set.
        builder.requiredProps.clear();
    }
}
