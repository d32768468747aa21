/*
 * Bundles a scoped provider built from the given injector with a countdown timer driven by the
 * given clock, both created with the fixed arguments shown.
 */
package app.feed;

public final class MediaSessionHolder {
    public ScopedProvider2 injector;
    public CountdownTimer timer;

    public MediaSessionHolder(InjectorContext injector,
                        MillisClock clock) {

        this.injector = new ScopedProvider2(1, injector);
        this.timer = new CountdownTimer(clock, 1, 30000L);
    }
}
