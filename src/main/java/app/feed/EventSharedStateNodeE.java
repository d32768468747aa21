/*
 * SharedStateNode subclass that adds only a static instance field and two constructors, one
 * passing a context to the parent.
 */
package app.feed;

public final class EventSharedStateNodeE extends SharedStateNode {
    public static EventSharedStateNodeE instance;

    public EventSharedStateNodeE() {
    }

    public EventSharedStateNodeE(SharedStateNodeContext sharedStateNodeContext) {
        super(sharedStateNodeContext);
    }
}
