package app.feed;

/**
 * Binding factory of range 0 (ids 0..8191), written in ServiceFactory2's style: a case builds
 * per call (new), keeps one application-wide instance (static field under InitGuard) or one
 * instance per scope (SingletonHolder). Ids with no case reach the default branch and throw.
 */
public class ServiceFactoryRange0 {
    public static Object provide(int id, InjectorContext injector) {
        switch (id & 0x1fff) {
            // The app start tracer (one per application).
            case 36:
                return AppStartupTracer.getInstance(injector);
            // The analytics event factory.
            case 10:
                return AnalyticsEventBuilderFactory.getInstance();
            default:
                throw new RuntimeException("Binding Exception");
        }
    }
}
