/*
 * Wraps one scoped provider built from the given injector context.
 */
package app.feed;

public final class RoomMessagingInjector {
    public ScopedProvider2 injector;

    public RoomMessagingInjector(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(3, injectorContext);
    }
}
