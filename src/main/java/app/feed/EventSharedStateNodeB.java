/*
 * SharedStateNode subclass that adds only a static instance field and two constructors, one
 * passing a context to the parent.
 */
package app.feed;

public final class EventSharedStateNodeB extends SharedStateNode {
    public static EventSharedStateNodeB instance;

    public EventSharedStateNodeB() {
    }

    public EventSharedStateNodeB(SharedStateNodeContext sharedStateNodeContext) {
        super(sharedStateNodeContext);
    }
}
