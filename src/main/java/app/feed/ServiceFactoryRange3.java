package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.facecast.display.sharedialog.utils.FacecastShareCache;
import internal.UploadEventSink;

/**
 * Binding factory of range 3 (ids 24576..32767), written in ServiceFactory2's style: a case builds
 * per call (new), keeps one application-wide instance (static field under InitGuard) or one
 * instance per scope (SingletonHolder). Ids with no case reach the default branch and throw.
 */
public class ServiceFactoryRange3 {
    private static final EventBus6 FEED_EVENT_BUS = new EventBus6();

    public static Object provide(int id, InjectorContext injector) {
        switch (id & 0x1fff) {
            case 14:
                return new ServiceHolder(injector);
            // The analytics logger: one application-wide instance, kept by AnalyticsLoggerImpl.
            case 144:
                return AnalyticsClientModule.A02(injector);
            // The feed's event bus (24761): one application-wide instance.
            case 185:
                return FEED_EVENT_BUS;
            case 225:
                return new SeenAdTracker(injector);
            case 257:
                return GatekeeperCache.getInstance(injector);
            case 446:
                return PrivacyLoggerHolder.getInstance(injector);
            case 451:
                return QuickPerfMarkerLogger.getInstance(injector);
            case 455:
                if (ScopedDependencyHolder.instance == null) {
                    synchronized (ScopedDependencyHolder.class) {
                        InitGuard q = InitGuard.A00(ScopedDependencyHolder.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                ScopedDependencyHolder.instance = new ScopedDependencyHolder(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return ScopedDependencyHolder.instance;
            case 586:
                if (GltfFeatureGate.instance == null) {
                    synchronized (GltfFeatureGate.class) {
                        InitGuard q = InitGuard.A00(GltfFeatureGate.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                GltfFeatureGate.instance = new GltfFeatureGate(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return GltfFeatureGate.instance;
            case 587:
                return GltfDownloadManager.getInstance(injector);
            // Where the upload SDK logs its events; built per call (the application asks once).
            case 653:
                return new UploadEventSink();
            case 762:
                if (InlineSproutsRankingHolder.INSTANCE == null) {
                    synchronized (InlineSproutsRankingHolder.class) {
                        InitGuard q = InitGuard.A00(InlineSproutsRankingHolder.INSTANCE, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                InlineSproutsRankingHolder.INSTANCE = new InlineSproutsRankingHolder(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return InlineSproutsRankingHolder.INSTANCE;
            case 825:
                return ReactionMarkerStarter.getInstance(injector);
            case 827:
                return ReactionFeedScope.getInstance(injector);
            case 828:
                return ReactionTrackingConfig.getInstance(injector);
            case 829:
                return ReactionMarkerState.getInstance(injector);
            case 1035:
                return new ConfigReader2(injector);
            case 1113:
                return new WatermarkGatekeepers(injector);
            case 1116:
                return new InjectorHolder3(injector);
            // The wall clock.
            case 1473:
                return SystemClock2.INSTANCE;
            case 1507:
                return new DeliveryTracker(injector);
            case 1508:
                return new RetryTracker(injector);
            case 1510:
                return new MediaUploadTracker(injector);
            case 1511:
                return new ReadReceiptTracker(injector);
            case 1539:
                return new ModelUrlFinder(injector);
            // What notification logging knows of the app's notification settings (26124).
            case 1548:
                return new NotificationArgs(injector);
            case 1599:
                if (FacecastShareCache.instance == null) {
                    synchronized (FacecastShareCache.class) {
                        InitGuard q = InitGuard.A00(FacecastShareCache.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FacecastShareCache.instance = new FacecastShareCache(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FacecastShareCache.instance;
            default:
                throw new RuntimeException("Binding Exception");
        }
    }
}
