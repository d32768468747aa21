package app.feed;

import com.facebook.content.SecureContextHelper;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.quicklog.QuickPerformanceLoggerImpl;

import java.util.Collections;

/**
 * Binding factory of range 1 (ids 8192..16383), written in ServiceFactory2's style: a case builds
 * per call (new), keeps one application-wide instance (static field under InitGuard) or one
 * instance per scope (SingletonHolder). Ids with no case reach the default branch and throw.
 */
public class ServiceFactoryRange1 {
    public static Object provide(int id, InjectorContext injector) {
        switch (id & 0x1fff) {
            // Starts activities for the caller.
            case 0:
                return new SecureContextHelper();
            // FbSharedPreferences: one application-wide instance, kept by FbSharedPreferencesImpl.
            case 2:
                return FbSharedPreferencesImpl.getInstance(AppContextProvider.A02(injector.getApplicationInjector()));
            // The analytics logger: one application-wide instance, kept by AnalyticsLoggerImpl.
            case 3:
                return AnalyticsClientModule.A02(injector);
            case 5:
                return GatekeeperStore2.getInstance(injector);
            // The Context of the asking scope.
            case 30:
                return AppContextProvider.A02(injector);
            // The application Context.
            case 31:
                return AppContextProvider.A02(injector.getApplicationInjector());
            // The configuration store read by int keys; its values are shared statics.
            case 35:
                return new GatekeeperStore3();
            // The UI thread's dispatcher (8229): stateless besides its main-looper Handler.
            case 37:
                return new ActionDispatcher3();
            // Whether this is the Workplace build ("is_work_build"): this app is not.
            case 48:
                return false;
            // Background executors (8261: feed item updates, 8265: feed teardown; one worker thread).
            case 69:
            case 73:
                return ExecutorProvider.create(injector);
            // The background executor for delayed work (8283).
            case 91:
                return ExecutorProvider.getScheduledExecutorService();
            // The set of ModuleMarker multibindings (read by ServiceLocator); no module of this build
            // contributes one.
            // The main (UI) thread's ExecutorService: fetch answers that touch views run there.
            case 101:
                return MainThreadExecutorService.getInstance();
            case 170:
                return Collections.<ModuleMarker>emptySet();
            // The app's broadcasts (BroadcastRegistry).
            case 219:
                return BaseBroadcastManager.getInstance(injector.getContext());
            // Who the app acts as (the signed-in user).
            case 256:
                return new ViewerContextProvider(injector);
            // The analytics logger: one application-wide instance, kept by AnalyticsLoggerImpl.
            case 418:
                return AnalyticsClientModule.A02(injector);
            case 436:
                return AdsLogger2.create(injector);
            // QuickPerformanceLogger: one application-wide instance, kept by QuickPerformanceLoggerImpl.
            case 498:
                return QuickPerformanceLoggerImpl.getInstance();
            // BlueServiceOperationFactory (8730): one per application, kept by the factory.
            case 538:
                return BlueServiceOperationFactory.getInstance();
            // The funnel logger.
            case 560:
                return FunnelLogger.getInstance();
            // GraphQL executor (8766; the first commit builds it per call as new EwR(injector)). Its
            // answer cache and network thread are app-wide, so a new instance per lookup shares them.
            case 574:
                return new GraphQLService2();
            // Keyed GraphQL fetches (8770): one per lookup, so cancelAll stops only its owner's.
            case 578:
                return new FetchController(injector);
            // The analytics logger: one application-wide instance, kept by AnalyticsLoggerImpl.
            case 598:
                return AnalyticsClientModule.A02(injector);
            case 646:
                return QuickPerformanceLoggerImpl.getInstance();
            // TaskRunner3 (8893): one per lookup, so each owner's cancelAll stops only its own tasks.
            case 701:
                return new TaskRunner3();
            // The soft error reporter the camera handlers report failed media reads to (8989).
            case 797:
                return ErrorReporterFactory.A00(injector);
            case 785:
                return Toaster2.getInstance(injector);
            case 866:
                return BrowserLauncher.getInstance(injector);
            default:
                throw new RuntimeException("Binding Exception");
        }
    }
}
