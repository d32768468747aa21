/*
 * Wraps one scoped provider created from the injector context it is given.
 */
package app.feed;

public final class RoomSharingInjector {
    public ScopedProvider2 injector;

    public RoomSharingInjector(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(2, injectorContext);
    }
}
