package X;

import app.feed.InjectorContext;

/** The title bar supplier of an injector scope's screen. */
public final class TitleBarSupplierProvider {
    private TitleBarSupplierProvider() {
    }

    public static TitleBarSupplier get(InjectorContext injector) {
        return new TitleBarSupplier(injector);
    }
}
