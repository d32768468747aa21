package app.feed;

/** The PIN flow controllers' injector scope (one per application, made by PaymentPinFragment). */
public final class PaymentPinModule {
    public static volatile PaymentPinModule instance;

    public final ScopedProvider2 injector;

    public PaymentPinModule(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(13, injectorContext);
    }
}
