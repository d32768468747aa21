/*
 * Holds a NotificationAutoPlayProps being filled from a bundle, together with a bit set that
 * records which of its three required props (bucketId, bucketType, metadata) have been assigned.
 * initBuilder must be called first.
 */
package app.feed;

import java.util.BitSet;

public final class NotificationAutoPlayPropsBuilder extends ComponentBuilder3 {
    public ComponentContext4 context;
    public NotificationAutoPlayProps props;
    /**
     * Each name's index is its bit in setPropsBitSet, so the names and the set calls in
     * buildPropsFromBundle must keep the same order.
     */
    public final String[] requiredPropNames = new String[]{"bucketId", "bucketType", "metadata"};
    public final BitSet setPropsBitSet = new BitSet(3);

    public static void initBuilder(NotificationAutoPlayPropsBuilder notificationAutoPlayPropsBuilder, ComponentContext4 componentContext4, NotificationAutoPlayProps notificationAutoPlayProps) {
        notificationAutoPlayPropsBuilder.superInit(componentContext4, notificationAutoPlayProps);
        notificationAutoPlayPropsBuilder.props = notificationAutoPlayProps;
        notificationAutoPlayPropsBuilder.context = componentContext4;
        // Clearing the bits lets a reused builder start again with nothing marked as set.
        notificationAutoPlayPropsBuilder.setPropsBitSet.clear();
    }

    // Lets the static initializer reach the superclass implementation.
    private void superInit(ComponentContext4 componentContext4, Component3 component3) {
        super.init(componentContext4, component3);
    }
}
