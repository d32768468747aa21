/*
 * SharedStateNode subclass that adds only a static instance field and two constructors, one
 * passing a context to the parent.
 */
package app.feed;

public final class EventSharedStateNodeC extends SharedStateNode {
    public static EventSharedStateNodeC instance;

    public EventSharedStateNodeC() {
    }

    public EventSharedStateNodeC(SharedStateNodeContext sharedStateNodeContext) {
        super(sharedStateNodeContext);
    }
}
