package app.feed;

/** The payments module's configuration (binding 16942): reads its gates through its own injector. */
public final class PaymentsConfig {
    public final ScopedProvider2 injector;

    public PaymentsConfig(InjectorContext injector) {
        this.injector = new ScopedProvider2(1, injector);
    }
}
