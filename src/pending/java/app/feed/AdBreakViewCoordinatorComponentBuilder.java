/*
 * Builder that stores an environment and a FacecastEventsSectionList, then returns that list from
 * build. init must come first: it binds both values through the superclass and clears every bit of
 * mRequired. setTag and setKey call the superclass and return this for chaining.
 */
package app.feed;

import java.util.BitSet;

public final class AdBreakViewCoordinatorComponentBuilder extends ComponentBuilder2 {

    public final String[] REQUIRED_PROPS_NAMES = new String[]
            {"environment", "liveEvents", "liveEventsMetaData", "onViewportChangedListener", "style", "viewCreators", "viewHolderCreator"};

    public final BitSet mRequired = new BitSet(7);

    public ComponentContext3 environment;

    public FacecastEventsSectionList liveEvents;

    public static void init(AdBreakViewCoordinatorComponentBuilder builder, ComponentContext3 environment, FacecastEventsSectionList liveEvents) {
        builder.callSuperBind(environment, liveEvents);
        builder.liveEvents = liveEvents;
        builder.environment = environment;
        builder.mRequired.clear();
    }

    @Override
    public ComponentBuilder2 setTag(ComponentEvent tag) {
        super.setTag(tag);
        return this;
    }

    @Override
    public ComponentBuilder2 setKey(String key) {
        super.setKey(key);
        return this;
    }

    @Override
    public Component2 build() {
        // Checks mRequired against seven names; the count matches the bit set size and the names
        // array length. The stored list itself is returned as the component.
        ComponentBuilder2.checkArgs(7, this.mRequired, this.REQUIRED_PROPS_NAMES);
        return this.liveEvents;
    }

    // Lets the static init reach the superclass implementation
    private void callSuperBind(ComponentContext3 environment, Component2 component) {
        super.bind(environment, component);
    }
}
