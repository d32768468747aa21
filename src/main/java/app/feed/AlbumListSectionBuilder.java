/*
 * Builder for the album list section. Each of the four required props sets its bit in a BitSet,
 * and bit indices follow the order of propNames. build checks that all four bits are set, then
 * returns the section the builder wraps.
 */
package app.feed;

import java.util.BitSet;

public final class AlbumListSectionBuilder extends ComponentBuilder2 {
    public final String[] propNames = {"albumItemCallback", "createAlbumClickHandler", "selectedAlbumId", "userId"};
    public ComponentContext2 componentContext;
    public AlbumListSection section;
    public final BitSet setProps = new BitSet(4);

    /**
     * Must run before any prop is set. Clearing the bits means a reused builder starts with
     * nothing marked as set.
     */
    public static void init(AlbumListSectionBuilder builder, ComponentContext2 context, AlbumListSection component) {
        builder.init(context, component);
        builder.section = component;
        builder.componentContext = context;
        builder.setProps.clear();
    }

    @Override
    public final ComponentBuilder2 withKey(String key) {
        super.withKey(key);
        return this;
    }

    @Override
    public final ComponentBuilder2 withEventHandler(EventHandler eventHandler) {
        super.withEventHandler(eventHandler);
        return this;
    }

    @Override
    public final Component2 build() {
        // Only returns the section once all four prop bits, one per name, are set.
        ComponentBuilder2.checkRequiredProps(4, this.setProps, this.propNames);
        return this.section;
    }
}
