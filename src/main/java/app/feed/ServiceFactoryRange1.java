package app.feed;

import X.RtlHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.quicklog.QuickPerformanceLoggerImpl;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

/**
 * Binding factory of range 1 (ids 8192..16383), written in ServiceFactory2's style: a case builds
 * per call (new), keeps one application-wide instance (static field under InitGuard) or one
 * instance per scope (SingletonHolder). Ids with no case reach the default branch and throw.
 */
public class ServiceFactoryRange1 {
    private static StorageProvider storageProvider;
    private static ScrollAttemptState scrollAttemptState;
    private static ScrollLogState scrollLogState;
    private static ViewTimestampStore viewTimestampStore;

    private static synchronized StorageProvider storageProvider(InjectorContext app) {
        if (storageProvider == null) {
            storageProvider = new StorageProvider(app.getContext());
        }
        return storageProvider;
    }

    /** The main-thread Handler (8286): one, so callbacks posted through it can be removed through it. */
    private static AtomicCounters registrationCounters;
    private static Handler mainHandler;
    /** The app's busy signals (8457), one per application. */
    private static BusySignalHandler busySignalHandler;


    /** The attribution id provider (8811): one, so every logger sees the same id. */
    private static X.AttributionIdProvider attributionIdProvider;

    /** The spring system (8905): one, so every spring steps on the same frames. */
    private static ControllerContext springSystem;

    private static final JsonSerializer3 JSON_SERIALIZER = new JsonSerializer3();

    /** The perf markers' settings (8998, 9171), running markers (9170) and started ids (8666): one each. */
    private static final PerfConfig PERF_CONFIG = new PerfConfig();
    private static final ImageConfig IMAGE_CONFIG = new ImageConfig();
    private static final MarkerIdRegistry MARKER_IDS = new MarkerIdRegistry();
    private static MarkerStore markerStore;

    /** The device id and run id reader (8587): one, so the session id stays the same for the run. */
    private static DeviceInfo deviceInfo;

    /** The composer session's upload tracker (9156) and the UI busy state (8458): one each. */
    private static OptimisticUploadTracker uploadTracker;
    private static final BusyStateMonitor BUSY_STATE = new BusyStateMonitor();

    // The listeners of every ad's state (8360), one set per application.
    private static final java.util.Set<AdStateListener> AD_STATE_LISTENERS = new java.util.concurrent.CopyOnWriteArraySet<>();

    public static Object provide(int id, InjectorContext injector) {
        switch (id & 0x1fff) {
            // Shorts viewer: its stories' fetcher (8910), new per call (its owner's scope keeps one),
            // and the internal-build check (8200), one per application.
            case 8910 & 0x1fff:
                return new ShortsFeedFetcher(injector);
            case 8200 & 0x1fff:
                return FacebookAppChecker.getInstance(injector);
            // Shorts viewer: its load marker's state (8912), its scroll marker's state (8916) and the
            // videos it showed (8914), one each per application; the main screen's component (9022),
            // where the tab bar is.
            case 8912 & 0x1fff:
                synchronized (ServiceFactoryRange1.class) {
                    return scrollAttemptState != null ? scrollAttemptState : (scrollAttemptState = new ScrollAttemptState(injector.getApplicationInjector()));
                }
            case 8916 & 0x1fff:
                synchronized (ServiceFactoryRange1.class) {
                    return scrollLogState != null ? scrollLogState : (scrollLogState = new ScrollLogState(injector.getApplicationInjector()));
                }
            case 8914 & 0x1fff:
                synchronized (ServiceFactoryRange1.class) {
                    return viewTimestampStore != null ? viewTimestampStore : (viewTimestampStore = new ViewTimestampStore());
                }
            case 9022 & 0x1fff:
                return new android.content.ComponentName(injector.getApplicationInjector().getContext(), com.facebook.lasso.main.KototoroMainAppActivity.class);
            // Shorts: the creation flow's analytics scope (8917) and its pending-results gate (8918).
            case 8917 & 0x1fff:
                return new AnalyticsScopeHolder(injector);
            case 8918 & 0x1fff:
                return new FeatureGate(injector, id);
            case 8360 & 0x1fff:
                return AD_STATE_LISTENERS;
            // A toaster of the application's context (8976).
            case 8976 & 0x1fff:
                return new Toaster(injector.getApplicationInjector().getContext());
            // The photo viewer's view animations (8818, 8819), new per call.
            case 8818 & 0x1fff:
            case 8819 & 0x1fff:
                return new AnimationConfig(injector);
            // The busy signals (8457) and their settings (8460): kept by BusySignalHandler itself, a
            // signal nobody ends holds the app busy for a minute; their listeners' executor (8285, one
            // worker thread), and the startup listeners (8387) and idle signals (8366) that modules
            // contribute: none in this build.
            case 8457 & 0x1fff:
                synchronized (ServiceFactoryRange1.class) {
                    if (busySignalHandler == null) {
                        busySignalHandler = new BusySignalHandler(injector.getApplicationInjector());
                    }
                    return busySignalHandler;
                }
            case 8460 & 0x1fff:
                return new AppChoreographerConfig(true, false, 60_000L);
            // The choreographer's part in busy signals (8456), when the settings hand them on.
            case 8456 & 0x1fff:
                return new SignalChoreographer(injector.getApplicationInjector());
            case 8285 & 0x1fff:
                return ExecutorProvider.create(injector);
            case 8387 & 0x1fff:
            case 8366 & 0x1fff:
                return Collections.emptySet();
            case 9156 & 0x1fff:
                synchronized (ServiceFactoryRange1.class) {
                    if (uploadTracker == null) {
                        uploadTracker = new OptimisticUploadTracker(injector.getApplicationInjector());
                    }
                    return uploadTracker;
                }
            case 8458 & 0x1fff:
                return BUSY_STATE;
            case 9170 & 0x1fff:
                synchronized (ServiceFactoryRange1.class) {
                    if (markerStore == null) {
                        markerStore = new MarkerStore(injector.getApplicationInjector());
                    }
                    return markerStore;
                }
            case 9171 & 0x1fff:
                return IMAGE_CONFIG;
            case 8998 & 0x1fff:
                return PERF_CONFIG;
            case 8666 & 0x1fff:
                return MARKER_IDS;
            // The wall clock (8547).
            case 8547 & 0x1fff:
                return SystemClock2.INSTANCE;
            // The signed-in viewer by id (8482).
            case 8482 & 0x1fff:
                return new X.ViewerProvider(injector);
            // The playable ad's activity starter (8439), session cookie reader (8443) and viewer (8523).
            // The trace events of the native-template perf markers (8677).
            case 8677 & 0x1fff:
                return new TraceEventLogger();
            case 8439 & 0x1fff:
                return new ActivityLauncher3(injector);
            case 8443 & 0x1fff:
                return new CookieParser();
            case 8523 & 0x1fff:
                return new ViewerContextProvider(injector);
            // The contact-point suggestions (8801) and the experiment parameters (8864), new per call.
            case 8801 & 0x1fff:
                return new ContactPointSuggestionsProvider(injector);
            case 8864 & 0x1fff:
                return new QuickExperimentReader();
            // The app's tree model factory (8822).
            case 8822 & 0x1fff:
                return GraphQLServiceHolder.getFactory();
            // The current attribution id (8811), one for the app's run.
            // This device's id and the run's session id (8587).
            case 8587 & 0x1fff:
                if (deviceInfo == null) {
                    deviceInfo = new DeviceInfo(injector.getApplicationInjector().getContext());
                }
                return deviceInfo;
            case 8905 & 0x1fff:
                synchronized (ServiceFactoryRange1.class) {
                    if (springSystem == null) {
                        springSystem = new ControllerContext();
                    }
                    return springSystem;
                }
            case 8811 & 0x1fff:
                if (attributionIdProvider == null) {
                    attributionIdProvider = new X.AttributionIdProvider();
                }
                return attributionIdProvider;
            // The build flavour the app runs as (8234): the Application starts the production one.
            case 8234 & 0x1fff:
                return BuildVariants.PROD;
            // The image fetcher (9105), over the shared image cache, reading through the application.
            case 9105 & 0x1fff:
                return new ImageFetcher2(X.ImageCacheHolder.imageCache, AppContextProvider.getContext(injector.getApplicationInjector()));
            // The window manager (8307).
            case 8307 & 0x1fff:
                return AppContextProvider.getContext(injector).getSystemService(android.content.Context.WINDOW_SERVICE);
            // A fresh image controller builder per lookup.
            case 924:
                return new DraweeControllerBuilder(BitmapPoolFactory.createFetchHolder(injector).getFetcher());
            // The battery's level and charge state (8598).
            case 406:
                return new BatteryInfoProvider(injector.getApplicationInjector().getContext());
            // The mobile-config parameters in force (8466), taken per call.
            case 274:
                return MobileConfigSnapshot.get(injector);
            // The media picker's experiment gate.
            case 965:
                return new PickerGate(injector);
            // Starts activities for the caller.
            case 0:
                return new SecureContextHelper();
            // FbSharedPreferences: one application-wide instance, kept by FbSharedPreferencesImpl.
            case 2:
                return FbSharedPreferencesImpl.getInstance(AppContextProvider.getContext(injector.getApplicationInjector()));
            // The analytics logger: one application-wide instance, kept by AnalyticsLoggerImpl.
            case 3:
                return AnalyticsClientModule.A02(injector);
            case 5:
                return GatekeeperStore2.getInstance(injector);
            // The Context of the asking scope (8213, 8222).
            // The device's network state (8491): one per application.
            case 8491 & 0x1fff:
                return com.facebook.common.network.FbNetworkManager.getInstance(injector);
            // The app product of the build (8239): this app.
            case 47:
                return AccountType.USER;
            // AppStateManager (8201): one per application.
            case 9:
                return AppStateManager.getInstance(injector);
            case 21:
            case 30:
                return AppContextProvider.getContext(injector);
            // The application Context.
            case 31:
                return AppContextProvider.getContext(injector.getApplicationInjector());
            // The configuration store read by int keys (8224 and 8227); its values are shared statics.
            case 32:
            case 35:
                return new GatekeeperStore3();
            // The UI thread's dispatcher (8229): stateless besides its main-looper Handler.
            case 37:
                return new ActionDispatcher3();
            // The app's JSON object mapper (8248): one application-wide instance.
            case 56:
                return JSON_SERIALIZER;
            // Whether this is the Workplace build ("is_work_build"): this app is not.
            case 48:
                return false;
            // Background executors (8257: saving to the device, 8259: camera resizes and stitches, 8261: feed item updates, 8265: feed
            // teardown; one worker thread).
            case 65:
            case 67:
            case 69:
            case 73:
            // ...and 8287: the story text's click logging.
            case 95:
                return ExecutorProvider.create(injector);
            // The background executor for delayed work (8283; 8288 and 8276: the native-templates
            // callsite flushes, immediate and deferred).
            case 91:
            case 96:
            case 84:
                return ExecutorProvider.getScheduledExecutorService();
            // The cursor sections' page loads run on the background executor (8258).
            case 66:
                return ExecutorProvider.getScheduledExecutorService();
            // The same background executor as the message-the-page sheet's mark-read answer takes it (8254).
            case 62:
                return ExecutorProvider.getScheduledExecutorService();
            // The set of ModuleMarker multibindings (read by ServiceLocator); no module of this build
            // contributes one.
            // The main (UI) thread's ExecutorService: fetch answers that touch views run there (8293;
            // 8280: the live moderation dialogs' and the consent prompt's query answers).
            case 88:
            case 101:
                return MainThreadExecutorService.getInstance();
            // The app's ContentResolver (8306).
            case 114:
                return AppContextProvider.getContext(injector.getApplicationInjector()).getContentResolver();
            case 170:
                return Collections.<ModuleMarker>emptySet();
            // The app's broadcasts (BroadcastRegistry).
            case 219:
                return BaseBroadcastManager.getInstance(injector.getContext());
            // Who the app acts as (the signed-in user).
            case 256:
                return new ViewerContextProvider(injector);
            // The ViewerContext itself (8850); null while nobody is signed in.
            case 658:
                return new ViewerContextProvider(injector).getViewerContext();
            // The sign-in saved on this device (8524).
            case 332:
                return new app.UploadScheduler(injector);
            // Copies streams into files (8470), stateless.
            case 278:
                return new StrayFileChecker();
            // The analytics logger: one application-wide instance, kept by AnalyticsLoggerImpl.
            case 418:
                return AnalyticsClientModule.A02(injector);
            // The same logger under its older interface, DeprecatedAnalyticsLogger (8612).
            case 420:
                return AnalyticsClientModule.A02(injector);
            case 436:
                return AdsLogger2.create(injector);
            // QuickPerformanceLogger: one application-wide instance, kept by QuickPerformanceLoggerImpl.
            case 498:
                return QuickPerformanceLoggerImpl.getInstance();
            // BlueServiceOperationFactory (8730): one per application, kept by the factory.
            case 538: {
                BlueServiceOperationFactory factory = BlueServiceOperationFactory.getInstance();
                // The operations whose handlers the app binds (the page invites, 42112) are served by them.
                if (!factory.hasHandler(PageLikeInviteController.SEND_INVITE)) {
                    PageLikeInviteController.register(factory, injector.getApplicationInjector());
                }
                // The onboarding's native-name step (its growth handler stands aside).
                if (!factory.hasHandler(NativeNameHelper.SET_NATIVE_NAME)) {
                    NativeNameHelper.register(factory, injector);
                }
                // The onboarding's step results.
                if (!factory.hasHandler(NuxStatusServiceHandler.UPDATE_NUX_STATUS)) {
                    NuxStatusServiceHandler.register(factory, injector);
                }
                // The onboarding's profile photo step.
                if (!factory.hasHandler(SetProfilePhotoHelper.SET_PROFILE_PHOTO)) {
                    SetProfilePhotoHelper.register(factory, injector);
                }
                // The tag-people screen's contacts sync.
                if (!factory.hasHandler(ContactsSyncHelper.SYNC_CONTACTS_DELTA)) {
                    ContactsSyncHelper.register(factory, injector.getApplicationInjector());
                }
                // The account confirmation's code operations, served by the back end.
                if (!factory.hasHandler(ConfirmationServiceHandler.SEND_CODE)) {
                    ConfirmationServiceHandler.register(factory, injector.getApplicationInjector());
                }
                return factory;
            }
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
            // The GraphQL executor under its other binding (8771).
            case 579:
                return new GraphQLService2();
            // Publishes locally changed trees to the answer cache (8636).
            case 444:
                return new GraphQLService2();
            // The analytics logger: one application-wide instance, kept by AnalyticsLoggerImpl.
            // The feed's video cache (8782): one per application.
            case 590:
                return CacheWrapper.getInstance(injector);
            case 598:
                return AnalyticsClientModule.A02(injector);
            case 646:
                return QuickPerformanceLoggerImpl.getInstance();
            // The signed-in user's id (8855); null while nobody is signed in.
            case 663:
                return ProfileStore.create(injector).getUserId();
            // The signed-in user (8856); null while nobody is signed in.
            case 664:
                return ExperimentProvider.getLoggedInUserProvider(injector).get();
            // TaskRunner3 (8893): one per lookup, so each owner's cancelAll stops only its own tasks.
            case 701:
                return new TaskRunner3();
            // The soft error reporter the camera handlers report failed media reads to (8989).
            case 797:
                return ErrorReporterFactory.get(injector);
            case 785:
                return Toaster2.getInstance(injector);
            // Temp files in the app's cache or files directory (8997).
            case 805:
                return TempFileFactory.get(injector);
            // The video resizer (9004): stateless.
            case 812:
                return new X.VideoResizer();
            // The login flow's monitor (9011), the single sign-on sources (9015), Instagram's session (9016).
            case 819:
                return app.AuthMonitorProvider.create(injector);
            case 823:
                return new app.SsoConfig();
            case 824:
                return new app.InstagramSessionLoader();
            case 866:
                return BrowserLauncher.getInstance(injector);
            // The main thread's handler that broadcast registrations deliver on (8327).
            case 8327 & 0x1fff:
            // ...and the busy signals' timeouts (8264).
            case 8264 & 0x1fff:
            case 94:
                synchronized (ServiceFactoryRange1.class) {
                    if (mainHandler == null) {
                        mainHandler = new Handler(Looper.getMainLooper());
                    }
                    return mainHandler;
                }
            // Screen size (8988).
            case 796:
                return new DelightsFrequencyLimiter(injector);
            // Activity and popover transition animations (9026).
            case 834:
                return new ActivityTransitionAnimator(injector);
            // The icon provider (9118): stateless.
            case 926:
                return new AvatarItemBinder();
            // The thread view header's layout direction flags (8485), from the scope's context.
            case 8485 & 0x1fff:
                return new FeatureFlags6(injector.getContext());
            // The package manager of the scope's context (8472).
            case 8472 & 0x1fff:
                return new PackageChecker(injector.getContext());
            // Whether the device is a tablet (8718): smallest width of 600dp or more.
            case 526:
                return injector.getContext().getResources().getConfiguration().smallestScreenWidthDp >= 600;
            // Starts perf markers in the app's performance logger (9168).
            case 976:
                return PerfMarkerRegistry.getInstance(injector);
            // FeedFetchService (8962): per call, over the caller's scope.
            case 770:
                return new FeedFetchService(injector);
            // The main tab activity's component (8667), held by FbMainTabActivityComponentManager.
            case 8667 & 0x1fff:
                return new android.content.ComponentName(injector.getContext(), com.facebook.lasso.main.KototoroMainAppActivity.class);
            // Entity links (comp6).
            case 8778 & 0x1fff:
                return new UrlBuilder();
            // The analytics navigation logger's poster (8212): the UI thread's.
            case 8212 & 0x1fff:
                return new ActionDispatcher3();
            // The app's JSON mapper (8249): one per application.
            case 8249 & 0x1fff:
                return DebugInfoFormatter.getInstance();
            // The app's locale (8410).
            case 8410 & 0x1fff:
                return LocaleProvider.getInstance(injector);
            // The data connection's quality (8599): one per application.
            case 8599 & 0x1fff:
                return com.facebook.common.connectionstatus.FbDataConnectionManager.getInstance(injector);
            // The app's tinted drawables (8528) and the sticker keyboard's search settings (9161), per scope.
            case 8528 & 0x1fff:
                return DrawableFactory.create(injector);
            case 9161 & 0x1fff:
                return new StickerSearchConfig(injector);
            // Whether the app may draw over other apps (8433), as StonehengeBrowserActivity asks it.
            case 8433 & 0x1fff:
                return FeatureGate2.getInstance(injector);
            // The layout direction the friends center orders its tabs by (8496).
            case 8496 & 0x1fff:
                return new RtlHelper(injector.getContext());
            // Counts of the broadcasts that the registered receivers' entries hand on (8219).
            case 8219 & 0x1fff:
                synchronized (ServiceFactoryRange1.class) {
                    if (registrationCounters == null) {
                        registrationCounters = new AtomicCounters();
                    }
                    return registrationCounters;
                }
            // Configuration values by name (8329).
            case 8329 & 0x1fff:
                return new ConfigProvider6(AppContextProvider.getAppContext(injector));
            // Receivers that BroadcastReceiverRegistrationInitializer registers: the connection-status
            // logger (8622), the zero headers' network-change receiver (8798), the locale switcher
            // (9009), the dialtone controller (9077).
            case 8622 & 0x1fff:
                return ConnectionStatusLogger.getInstance(injector);
            case 8798 & 0x1fff:
                return ZeroHeadersNetworkChangeBroadcastReceiver.getInstance(injector);
            case 9009 & 0x1fff:
                return LocaleChangeBroadcastReceiver.getInstance();
            case 9077 & 0x1fff:
                return DialtoneController.getInstance(injector);
            // The clock a share's request time is read from (8215).
            case 8215 & 0x1fff:
                return SystemClock2.INSTANCE;
            // For the in-app browser: dark mode (8941), the device's identifiers (8510), feature
            // flags of zero rating (8869), the device's state for background work (8742).
            case 8941 & 0x1fff:
                return new DarkModeHelper(injector);
            case 8510 & 0x1fff:
                return DeviceInfoProvider.getInstance(injector);
            case 8869 & 0x1fff:
                return new QuickExperimentReader();
            case 8742 & 0x1fff:
                return new com.facebook.device.DeviceConditionHelper(injector);
            // The app's file storage (8700), one per application; the input method manager (8322).
            case 8700 & 0x1fff:
                return storageProvider(injector.getApplicationInjector());
            case 8322 & 0x1fff:
                return injector.getApplicationInjector().getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            // For the upload manager: the process it runs in (8193), the background executor
            // of the failed-upload retries (8289) and the task scheduler (8823).
            case 8193 & 0x1fff:
                return ProcessInfo.current();
            case 8289 & 0x1fff:
                return ExecutorProvider.getBackgroundExecutor(injector);
            case 8823 & 0x1fff:
                return new TaskScheduler(injector);
            // Opens pages outside a screen (8436), for the movie checkout.
            case 8436 & 0x1fff:
                return new X.Navigator(injector);
            // The temporary files the camera's overlays are drawn into (9055).
            case 9055 & 0x1fff:
                return TempFileFactory.get(injector);
            default:
                throw new RuntimeException("Binding Exception");
        }
    }
}
