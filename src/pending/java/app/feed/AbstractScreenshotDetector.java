/*
 * Gathers the collaborators for screenshot handling and reacts when a screenshot is detected. The
 * constructor lazily creates the shared ScreenshotLogger and ScreenshotConfig singletons, each
 * under its class lock with an InitGuard, and builds both from the application injector.
 * onScreenshotDetected checks storage permission first, then foreground state, and logs exactly
 * one analytics event or one debug message.
 */
package app.feed;

import android.content.Context;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Base for screenshot detection.
 *
 * Requires {@code android.permission.READ_EXTERNAL_STORAGE}.
 */
public abstract class AbstractScreenshotDetector implements IdleCallback, ContextAware {
  public AppStateManager appStateTracker;
  public ScreenshotLogger screenshotLogger;
  public ScreenshotConfig screenshotConfig;
  public ReactBridgeCallback debugLogger;
  public FeatureGate2 permissionChecker;
  public Context context;

  public AbstractScreenshotDetector(Context context) {
    InjectorContext injector = ServiceLocator2.get(context);

    this.appStateTracker = AppStateManager.getInstance(injector);
    if (ScreenshotLogger.instance == null) {
      synchronized (ScreenshotLogger.class) {
        // InitGuard inside the class lock decides whether this constructor builds the shared
        // logger; other detectors reuse it.
        InitGuard guard = InitGuard.acquire(ScreenshotLogger.instance, injector);
        if (guard != null) {
          try {
            InjectorContext applicationInjector = injector.getApplicationInjector();
            ScreenshotLogger.instance = new ScreenshotLogger(applicationInjector);
          } finally {
            guard.release();
          }
        }
      }
    }
    this.screenshotLogger = ScreenshotLogger.instance;
    if (ScreenshotConfig.instance == null) {
      synchronized (ScreenshotConfig.class) {
        InitGuard guard = InitGuard.acquire(ScreenshotConfig.instance, injector);
        if (guard != null) {
          try {
            InjectorContext applicationInjector = injector.getApplicationInjector();
            // The config gets its own logger choice from the application injector, separate from
            // this instance's debugLogger below.
            ScreenshotConfig.instance = new ScreenshotConfig(ScreenshotDefaults.INSTANCE, ContentResolverHolder.getInstance(applicationInjector),
                ScreenshotExecutorProvider.getInstance(applicationInjector), selectDebugLogger(applicationInjector));
          } finally {
            guard.release();
          }
        }
      }
    }
    this.screenshotConfig = ScreenshotConfig.instance;
    this.debugLogger = selectDebugLogger(injector);
    
    this.permissionChecker = FeatureGate2.getInstance(injector);

    this.context = context;
  }

  /**
   * Returns the debug provider's logger when the preference is true and the other one otherwise.
   * The preference defaults to false, and only the chosen provider's get is called.
   */
  public static final ReactBridgeCallback selectDebugLogger(InjectorContext injector) {
    FbSharedPreferences sharedPrefs = SharedPrefsProvider2.getInstance(injector);
    LazyProvider2 debugLog = ProviderFactory.getProvider(25554, injector);
    LazyProvider2 nonDebugLog = ProviderFactory.getProvider(25555, injector);

    boolean isDebugLog = sharedPrefs.Afc(ScreenshotDetectionGatekeeper.debugScreenshotDetectionParam, false);
    ReactBridgeCallback logger = (ReactBridgeCallback) (isDebugLog ? debugLog.get() : nonDebugLog.get());
    return logger;
  }

  @Override
  public final void onScreenshotDetected() {
    // Without the permission, a failure event is logged and detection stops before the background
    // check.
    if (!this.permissionChecker.hasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
      this.debugLogger.onEventPoint("READ_EXTERNAL_STORAGE permission not granted.");
      ScreenshotLogger logger = this.screenshotLogger;
      AnalyticsEvent event = new AnalyticsEvent("screenshot_detection_failed");
      event.addParameter("failure_reason", "permission_check_failed");
      AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator2.getService(0, 8195, logger.serviceProvider);
      // The event logger is created once, from the first analytics logger resolved, and reused
      // after that.
      if (ScreenshotEventLogger.instance == null) {
        ScreenshotEventLogger.instance = new ScreenshotEventLogger(analyticsLogger);
      }
      ScreenshotEventLogger.instance.log(event);
      return;
    }
    // Only a foreground app logs screenshot_detection_started; in the background only a debug
    // message is written.
    if (!this.appStateTracker.isInBackground()) {
      ScreenshotLogger logger = this.screenshotLogger;
      AnalyticsEvent event = new AnalyticsEvent("screenshot_detection_started");
      AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator2.getService(0, 8195, logger.serviceProvider);
      if (ScreenshotEventLogger.instance == null) {
        ScreenshotEventLogger.instance = new ScreenshotEventLogger(analyticsLogger);
      }
      ScreenshotEventLogger.instance.log(event);
      return;
    }
    this.debugLogger.onEventPoint("App is in the background.");
  }

  public abstract void logEvent(String str);
}
