/*
 * Keeps a ScopedProvider2 made with the fixed value 5 and the given InjectorContext.
 */
package app.feed;

public final class LivingRoomButtonHolder {
    public ScopedProvider2 injector;

    public LivingRoomButtonHolder(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(5, injectorContext);
    }
}
