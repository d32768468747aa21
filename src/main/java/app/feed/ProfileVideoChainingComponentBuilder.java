/*
 * initBuilder binds the builder to a context and component and resets the record of which required
 * props are set. build hands back that same component.
 */
package app.feed;

import java.util.BitSet;

/** Builder of ProfileVideoChainingComponent: profile type (0), view model (1) and data model (2) are required. */
public class ProfileVideoChainingComponentBuilder extends ComponentBuilder2 {
    public ProfileVideoChainingComponent component;
    public final String[] propNames = {"profileType", "viewModel", "dataModel"};
    /**
     * Holds one bit per entry of propNames, in the same order. It is cleared on each initBuilder
     * so that a reused builder starts with none set.
     */
    public final BitSet setProps = new BitSet(3);

    public static void initBuilder(ProfileVideoChainingComponentBuilder builder, ComponentContext3 c, ProfileVideoChainingComponent component) {
        builder.init(c, component);
        builder.component = component;
        builder.setProps.clear();
    }

    @Override
    public ProfileVideoChainingComponent build() {
        return component;
    }
}
