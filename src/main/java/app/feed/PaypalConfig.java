package app.feed;

/** The PayPal checkout's configuration (binding 33835): its gates are read through its injector. */
public final class PaypalConfig {
    public final ScopedProvider2 injector;

    public PaypalConfig(InjectorContext injector) {
        this.injector = new ScopedProvider2(1, injector);
    }
}
