package app.feed;

/** The payments screens' logging sessions (binding 26031): their flow logger comes from its injector. */
public final class PaymentsSessionHolder {
    public final InjectorContext injectorContext;

    public PaymentsSessionHolder(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }
}
