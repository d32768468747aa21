/*
 * SharedStateNode subclass that adds only a static instance field and two constructors, one
 * passing a context to the parent.
 */
package app.feed;

public final class EventSharedStateNodeD extends SharedStateNode {
    public static EventSharedStateNodeD instance;

    public EventSharedStateNodeD() {
    }

    public EventSharedStateNodeD(SharedStateNodeContext sharedStateNodeContext) {
        super(sharedStateNodeContext);
    }
}
