package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.AnalyticsLoggerImpl;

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
            // The application's Looper: the main thread's.
            case 211:
                return android.os.Looper.getMainLooper();
            // The composer's analytics sink (video upload events).
            case 99:
                return new ComposerAnalyticsLogger(injector.getApplicationInjector());
            // One per application.
            case 256:
                if (ApplicationState.sInstance == null) {
                    synchronized (ApplicationState.class) {
                        InitGuard q = InitGuard.A00(ApplicationState.sInstance, injector);
                        if (q != null) {
                            try {
                                ApplicationState.sInstance = new ApplicationState();
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return ApplicationState.sInstance;
            case 296:
                return ExperimentGate3.getInstance(injector);
            // The app's client id for GraphQL queries.
            case 413:
                return ClientIdProvider.getInstance(injector);
            // One per application, over the gatekeeper store.
            case 467:
                if (AdConfigValues.instance == null) {
                    synchronized (AdConfigValues.class) {
                        InitGuard q = InitGuard.A00(AdConfigValues.instance, injector);
                        if (q != null) {
                            try {
                                AdConfigValues.instance = new AdConfigValues(GatekeeperStoreImpl.getInstance());
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return AdConfigValues.instance;
            // The analytics logger: one application-wide instance, kept by AnalyticsLoggerImpl.
            case 509:
                return AnalyticsClientModule.A02(injector);
            // The analytics logger: one application-wide instance, kept by AnalyticsLoggerImpl.
            case 510:
                return AnalyticsClientModule.A02(injector);
            case 609:
                return new ClippingConfig(injector);
            case 670:
                return SubtitleFeatureGatekeeper.getInstance(injector);
            case 671:
                return SubtitleSettingsGate.getInstance(injector);
            // The chat context cache: one per application.
            // Writes the opening of a notification as an analytics event (17155).
            case 771:
                return new NotificationLogWriter(AnalyticsLoggerImpl.getInstance());
            case 808:
                if (ChatContextCache.instance == null) {
                    synchronized (ChatContextCache.class) {
                        InitGuard q = InitGuard.A00(ChatContextCache.instance, injector);
                        if (q != null) {
                            try {
                                ChatContextCache.instance = new ChatContextCache();
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return ChatContextCache.instance;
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
