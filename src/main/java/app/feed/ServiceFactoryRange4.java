package app.feed;

import com.facebook.analytics.AnalyticsLoggerImpl;
import com.facebook.video.downloadmanager.DownloadManagerAuthComponent;

/**
 * Binding factory of range 4 (ids 32768..40959), written in ServiceFactory2's style: a case builds
 * per call (new), keeps one application-wide instance (static field under InitGuard) or one
 * instance per scope (SingletonHolder). Ids with no case reach the default branch and throw.
 */
public class ServiceFactoryRange4 {
    public static Object provide(int id, InjectorContext injector) {
        switch (id & 0x1fff) {
            case 147:
                if (SponsoredConfigHolder.instance == null) {
                    synchronized (SponsoredConfigHolder.class) {
                        InitGuard q = InitGuard.A00(SponsoredConfigHolder.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                SponsoredConfigHolder.instance = new SponsoredConfigHolder(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return SponsoredConfigHolder.instance;
            case 387:
                return new NuxLogger(injector);
            case 431:
                if (GroupDiscoveryHolder.instance == null) {
                    synchronized (GroupDiscoveryHolder.class) {
                        InitGuard q = InitGuard.A00(GroupDiscoveryHolder.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                GroupDiscoveryHolder.instance = new GroupDiscoveryHolder(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return GroupDiscoveryHolder.instance;
            case 633:
                return new AnalyticsHolder2(injector);
            case 643:
                if (DownloadManagerAuthComponent.instance == null) {
                    synchronized (DownloadManagerAuthComponent.class) {
                        InitGuard q = InitGuard.A00(DownloadManagerAuthComponent.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                DownloadManagerAuthComponent.instance = new DownloadManagerAuthComponent(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return DownloadManagerAuthComponent.instance;
            case 647:
                return new OptimisticStoryViewOverlayRendererHelper(injector);
            case 682:
                return new DataCacheHolder(injector);
            case 705:
                if (FeedPerfTracker.instance == null) {
                    synchronized (FeedPerfTracker.class) {
                        InitGuard q = InitGuard.A00(FeedPerfTracker.instance, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                FeedPerfTracker.instance = new FeedPerfTracker(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return FeedPerfTracker.instance;
            // 33598: the subscriptions / instant-articles event logger, over the app's analytics logger.
            case 830:
                return new Logger(AnalyticsLoggerImpl.getInstance());
            case 954:
                return ShapeCache.getInstance(injector);
            // One per application.
            case 988:
                if (SessionCounter.instance == null) {
                    synchronized (SessionCounter.class) {
                        InitGuard q = InitGuard.A00(SessionCounter.instance, injector);
                        if (q != null) {
                            try {
                                SessionCounter.instance = new SessionCounter();
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return SessionCounter.instance;
            case 1058:
                return new AdsDependencyHolder(injector);
            case 1059:
                return new PlayerDependencyHolder(injector);
            // The wall clock.
            case 1096:
                return SystemClock2.INSTANCE;
            case 1284:
                if (CommentsPillGate.__INSTANCE__ == null) {
                    synchronized (CommentsPillGate.class) {
                        InitGuard q = InitGuard.A00(CommentsPillGate.__INSTANCE__, injector);
                        if (q != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                CommentsPillGate.__INSTANCE__ = new CommentsPillGate(applicationInjector);
                            } finally {
                                q.A01();
                            }
                        }
                    }
                }
                return CommentsPillGate.__INSTANCE__;
            case 1286:
                return new LiveGate(injector);
            case 1317:
                return new LowLatencyLoggerProvider(injector);
            case 1490:
                return new ContextHolder6(injector);
            case 1523:
                return new LiveCommentsProvider(injector);
            case 1541:
                return LiveEventsAdapterSingleton.getInstance(injector);
            case 1573:
                return ArAdsConfig.getInstance(injector);
            case 1591:
                return new LiveEventsState(injector);
            case 1727:
                return new LivingRoomDependencies(injector);
            default:
                throw new RuntimeException("Binding Exception");
        }
    }
}
