/*
 * init binds a builder to a context and a component and clears every required-prop bit. A reused
 * builder therefore starts with none of its three props marked as set.
 */
package app.feed;

import java.util.BitSet;

/** Builder of SurfaceComponent; required props: renderParams, loadCallback, impressionLogger. */
public final class SurfaceComponentBuilder {
    public final String[] propNames = {"renderParams", "loadCallback", "impressionLogger"};
    public final BitSet requiredProps = new BitSet(3);
    public SurfaceComponent component;
    public ComponentContext3 context;

    public static void init(SurfaceComponentBuilder builder, ComponentContext3 context, SurfaceComponent component) {
        builder.context = context;
        builder.component = component;
        builder.requiredProps.clear();
    }
}
