package app.feed;

/** The FRX tag search's services (binding 25623): its event logger. */
public class FetcherHelper {
    public final FrxEventLogger eventLogger;

    public FetcherHelper(InjectorContext injector) {
        eventLogger = new FrxEventLogger(ServiceLocator2.getInstance(0, 8610, injector));
    }
}
