/*
 * Holds one ScopedProvider2, built from the injector context passed at construction.
 */
package app.feed;

public final class CurrencyModule {
    public ScopedProvider2 currencyLocalModule;

    public CurrencyModule(InjectorContext injectorContext) {
        this.currencyLocalModule = new ScopedProvider2(2, injectorContext);
    }
}
