package app.feed;

/** The scope of one receipt screen (binding 26058): the injector its presenter's parts are looked up in. */
public final class ReceiptScope {
    public final ScopedProvider2 injector;

    public ReceiptScope(InjectorContext injector) {
        this.injector = new ScopedProvider2(1, injector);
    }
}
