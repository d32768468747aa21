/*
 * Bundles an AdsConfig and a GraphQLService2 taken from the given injector with the SystemClock2
 * clock, all fixed at construction.
 */
package app.feed;

public final class RichDocumentServices {
    public static volatile RichDocumentServices instance;

    public final AdsConfig cacheManager;
    public final GraphQLService2 executorRegistry;
    public final MillisClock config;

    public RichDocumentServices(InjectorContext bc) {
        this.config = SystemClock2.INSTANCE;
        this.cacheManager = AdsConfig.getInstance(bc);
        this.executorRegistry = GraphQLService2.getInstance(bc);
    }
}
