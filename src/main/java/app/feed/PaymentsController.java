package app.feed;

/** The payments side of a checkout, made from the screen's injector. */
public final class PaymentsController {
    public final InjectorContext injector;

    public PaymentsController(InjectorContext injector) {
        this.injector = injector;
    }
}
