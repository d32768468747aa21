package app.feed;

/**
 * Binding factory of range 2 (ids 16384..24575), written in ServiceFactory2's style: a case builds
 * per call (new), keeps one application-wide instance (static field under InitGuard) or one
 * instance per scope (SingletonHolder). Ids with no case reach the default branch and throw.
 */
public class ServiceFactoryRange2 {
    public static Object provide(int id, InjectorContext injector) {
        switch (id & 0x1fff) {
            case 53:
                if (ChannelFeatureGate.instance == null) {
                    synchronized (ChannelFeatureGate.class) {
                        InitGuard q = InitGuard.A00(ChannelFeatureGate.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                ChannelFeatureGate.instance = new ChannelFeatureGate(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return ChannelFeatureGate.instance;
            case 670:
                return SubtitleFeatureGatekeeper.getInstance(injector);
            case 671:
                return SubtitleSettingsGate.getInstance(injector);
            case 1011:
                if (DedupKeyCache.sInstance == null) {
                    synchronized (DedupKeyCache.class) {
                        InitGuard q = InitGuard.A00(DedupKeyCache.sInstance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                DedupKeyCache.sInstance = new DedupKeyCache(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return DedupKeyCache.sInstance;
            case 1043:
                if (ColdStartClassPreloadController.instance == null) {
                    synchronized (ColdStartClassPreloadController.class) {
                        InitGuard q = InitGuard.A00(ColdStartClassPreloadController.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                ColdStartClassPreloadController.instance = new ColdStartClassPreloadController(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return ColdStartClassPreloadController.instance;
            default:
                throw new RuntimeException("Binding Exception");
        }
    }
}
