/*
 * Lazily creates one shared instance on the first getInstance call, building its PIN repository
 * from the application injector.
 */
package app.feed;

/** The FB Pay PIN's component: one repository for the application. */
public final class FbpayPinComponent {
    private static FbpayPinComponent instance;

    public final FbpayPinRepository pinRepository;

    private FbpayPinComponent(InjectorContext injector) {
        this.pinRepository = new FbpayPinRepository(new PaymentInfoFetcher(injector));
    }

    /**
     * Synchronized, so concurrent first calls still create just one instance.
     */
    public static synchronized FbpayPinComponent getInstance() {
        if (instance == null) {
            instance = new FbpayPinComponent(ServiceLocator2.getApplicationInjector());
        }
        return instance;
    }
}
