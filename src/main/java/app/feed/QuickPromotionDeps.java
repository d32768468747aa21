/*
 * Bundles a dispatcher and a logger fetched from the injector; LoggingComponent passes one to its
 * descendants through tree props.
 */
package app.feed;

public final class QuickPromotionDeps {
    public final ActionDispatcher4 store;
    public final AdsLogger2 logger;

    public QuickPromotionDeps(InjectorContext injectorContext) {
        this.store = ActionDispatcher4.getInstance(injectorContext);
        this.logger = AdsLogger2.getInstance(injectorContext);
    }
}
