package app.feed;

/**
 * Binding factory of range 2 (ids 16384..24575), written in ServiceFactory2's style: a case builds
 * per call (new), keeps one application-wide instance (static field under InitGuard) or one
 * instance per scope (SingletonHolder). Ids with no case reach the default branch and throw.
 */
public class ServiceFactoryRange2 {
    public static Object provide(int id, InjectorContext injector) {
        switch (id & 0x1fff) {
            // The app's client id for GraphQL queries.
            case 413:
                return ClientIdProvider.getInstance(injector);
            // The composer's analytics sink (video upload events).
            case 99:
                return new ComposerAnalyticsLogger(injector.getApplicationInjector());
            default:
                throw new RuntimeException("Binding Exception");
        }
    }
}
