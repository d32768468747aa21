/*
 * Connects the application's lifecycle to app-wide services and analytics. onAppInit fills the
 * injected fields first. It then marks startup, registers activity and component callbacks, starts
 * storage monitoring and registers broadcast receivers. onAppCreate checks the on-disk version
 * marker and sets up the video upload SDK. Foreground and background transitions log analytics
 * events, open a session, schedule reminder and notification workers, and tell the conditional
 * worker manager the new state. logAppStart records funnel events, a one-time install flag and a
 * session counter kept in shared preferences.
 */
package com.facebook.lasso.app;

import app.feed.KochavaEventBuilder;
import app.feed.TemplatesSingletonHolder;
import app.feed.ComposerState;
import app.feed.NotificationPermissionLogger;
import internal.NotificationSettings;
import app.feed.ProfileKeys;
import app.feed.ProfileStore;
import internal.SessionManager;
import internal.ReaderFactory;
import app.feed.ErrorReporter2;
import app.feed.ProcessInfo;
import app.feed.Logger2;
import internal.AppLifecycleCallbacks;
import internal.UploadCallbacks;
import app.feed.AppStartupTracer;
import app.feed.AppConfig;
import internal.AppLifecycleListener;
import app.feed.AnalyticsLogger;
import app.feed.AnalyticsEventBuilder;
import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.PrefsEditor;
import app.feed.ServiceLocator2;
import internal.SleepUtil;
import internal.AppFileHelper;
import app.feed.VideoUploadConfigBuilder;
import app.feed.ComposerAnalyticsLogger;
import internal.PeriodicTasks;
import com.facebook.storage.monitor.fbapps.FBAppsStorageResourceMonitor;
import internal.DefaultNetworkReader;
import internal.UploadEventSink;
import internal.NetworkStatusProvider;
import internal.AppContextHolder;
import app.feed.VideoUploadSdk;
import app.feed.BroadcastReceiverRegistrationInitializer;
import app.feed.IdleCallback;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.applibrary.kochava.KochavaIntegrationService;
import com.facebook.base.app.AbstractApplicationLike;
import com.facebook.common.build.BuildConstants;
import com.facebook.conditionalworker.ConditionalWorkerManager;
import com.facebook.lasso.data.draft.DraftReminderWorker;
import com.facebook.lasso.data.logger.LassoLoginFunnelLogger;
import com.facebook.lasso.notification.DailyNotifWorker;
import com.facebook.lasso.notification.FbLassoIntegrationNotifWorker;
import com.facebook.lasso.notification.LoggedOutNotificationWorker;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesModule;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class KototoroApplicationImpl extends AbstractApplicationLike implements AppLifecycleListener {

  /**
   * The Application passed to the constructor, cast to KototoroApplication; the cast throws
   * ClassCastException for any other Application subclass.
   */
  public final KototoroApplication application;

  /**
   * This field and the five below stay null until injectFields assigns them, so every method that
   * reads them relies on injection having already run.
   */
  public FbSharedPreferences prefs;

  public AnalyticsLogger analyticsLogger;

  public ProfileStore authStore;

  public ScopedProvider2 injector;

  public SessionManager sessionManager;

  public PeriodicTasks periodicTasks;

  public KototoroApplicationImpl(Application application, AppConfig config, long appStart,
      long dexLoadEnd) {
    super(application, config);
    this.application = (KototoroApplication)application;
  }

  @Override
  public final void onAppCreate() {
    // The version check and video upload setup run after the base class has created the app.
    // Upload setup reads injector and authStore, so injection must have happened before this
    // point.
    super.onAppCreate();
    checkAppVersion(getApplicationContext());
    setupVideoUploadSafely();
    // Wait while no user id is stored.
    if (authStore.getUserId() == null || authStore.getUserId().isEmpty()) {
      try {
        SleepUtil.getInstance().sleep(TimeUnit.SECONDS);
      } catch (InterruptedException ie) {
        // nop
      }
    }
  }

  /**
   * Any Exception from setupVideoUpload is caught so app creation continues. It is soft-reported
   * only when the error reporter lookup returns non-null; otherwise it is dropped.
   */
  private void setupVideoUploadSafely() {
    try {
      setupVideoUpload();
    } catch (Exception e) {
      ErrorReporter2 cn = (ErrorReporter2)ServiceLocator2.getService(4, 41602, injector);
      if (cn != null) {
        cn.softReport("videolite-background-service", "setup video upload sdk failed", e);
      }
    }
  }

  /**
   * The version directory holds files named after version codes. With build version code 5, the
   * marker is a file named "5". If that file is absent, the installed package's versionCode is
   * compared with the build constant and a warning is logged on mismatch. Failing to read this
   * package's own info throws IllegalStateException.
   */
  public static void checkAppVersion(Context context) {
    File versionDir = AppFileHelper.getVersionDir(context);
    int apkVersionCode = BuildConstants.getVersionCode();
    boolean isApkVersionFile = new File(versionDir, Integer.toString(apkVersionCode)).exists();
    boolean isPackageVersionFile = false;
    if (!isApkVersionFile) {
      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo;
      try {
        packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
      } catch (PackageManager.NameNotFoundException e) {
        throw new IllegalStateException("Can't get package info for this package.");
      }
      isPackageVersionFile = packageInfo.versionCode == apkVersionCode;
      if (!isPackageVersionFile) {
        Logger2.warn(
            "AppComponentManager",
            String.format(
                Locale.US,
                "Android PackageManager returned version code: %d, apk version code is: %d",
                packageInfo.versionCode,
                226447001));
      }
    }
    // A cold start is logged whenever the marker file is missing, whether or not the package
    // version matched.
    if (!isApkVersionFile) {
      AppFileHelper.logStart(context, "cold_start");
    }
  }

  @Override
  public final void onAppInit(ProcessInfo processInfo) {
    // Injection comes first because every service lookup below goes through the injector it
    // creates.
    inject(getApplicationContext(), this);
    ((AppStartupTracer)ServiceLocator2.getService(0, 36, injector)).markAppStart();
    registerCallbacks(
        new AppLifecycleCallbacks(
            this, (AppStartupTracer)ServiceLocator2.getService(0, 36, injector)));
    // Starts storage resource monitoring with the injector's context.
    FBAppsStorageResourceMonitor.getInstance(injector.injectorContext).start();
    // Follows the activities from the first one on (binding 16675 hands it on).
    com.facebook.common.activitycleaner.ActivityStackManager.getInstance(injector.injectorContext);
    // Registers the app's broadcast receivers (connection status, time spent, zero rating, locale,
    // clock skew, block-access sentry, ...).
    IdleCallback receiverRegistration = new BroadcastReceiverRegistrationInitializer(injector.injectorContext);
    // Runs the receiver registration immediately rather than waiting for an idle moment.
    receiverRegistration.init();
  }

  /**
   * Runs when the app goes to the background. It logs the backgrounded event only when the builder
   * reports itself valid. It then runs periodic tasks, schedules reminders and notifications if
   * their conditions hold, logs notification permission state and reports background (false) to
   * the conditional worker manager.
   */
  public final void onAppBackgrounded() {
    USLEBaseShape builder =
        USLEBaseShape.createAppBackgrounded(analyticsLogger);
    if (builder.isValid()) {
      builder.log();
    }
    // periodicTasks is null if injection has not run, so it is guarded instead of dereferenced.
    if (periodicTasks != null) {
      periodicTasks.run();
    }
    if (((ComposerState)ServiceLocator2.getService(3, 41660, injector)).shouldScheduleReminder()) {
      DailyNotifWorker.scheduleReminder(application);
    }
    // When enabled, the logged-out notification is scheduled with the payload taken from the same
    // settings service.
    if (((NotificationSettings)ServiceLocator2.getService(9, 41738, injector))
                .isEnabled()) {
      LoggedOutNotificationWorker.schedule(application,
          ((NotificationSettings)ServiceLocator2.getService(9, 41738, injector))
              .getPayload());
    }
    ((NotificationPermissionLogger)ServiceLocator2.getService(
            6, 41667, injector))
        .logNotificationPermission();
    ((ConditionalWorkerManager)ServiceLocator2.getService(41183, injector))
        .onAppStateChanged(false);
  }

  /**
   * Runs when the app comes to the foreground. Only a null user id skips the session and funnel
   * block; an empty id still opens a session. The draft and integration reminders are scheduled on
   * every foreground, logged in or not, and foreground (true) is reported last.
   */
  public final void onAppForegrounded() {
    USLEBaseShape builder =
        USLEBaseShape.createAppForegrounded(analyticsLogger);
    if (builder.isValid()) {
      builder.log();
    }
    String userId = authStore.getUserId();
    if (userId != null) {
      sessionManager.openSession(userId);
      ((LassoLoginFunnelLogger)ServiceLocator2.getService(
              1, 41670, injector))
          .logFunnelEventWithValue("app_open", null);
      ((LassoLoginFunnelLogger)ServiceLocator2.getService(
              1, 41670, injector))
          .startFunnel();
    }
    DraftReminderWorker.scheduleReminder(application);
    FbLassoIntegrationNotifWorker.scheduleReminder(application);
    ((ConditionalWorkerManager)ServiceLocator2.getService(41183, injector))
        .onAppStateChanged(true);
  }

  /**
   * Reads the first-run flag with a default of true. So the first call returns true and writes
   * false back, and every later call returns false.
   */
  private Boolean consumeFirstRunFlag() {
    boolean logCold = prefs.getBoolean(ProfileKeys.FIRST_RUN, true);
    if (logCold) {
      prefs.edit().putBoolean(ProfileKeys.FIRST_RUN, false).commit();
    }
    return logCold;
  }

  /**
   * Does nothing for a null user id. The counter defaults to 1 and is incremented before saving.
   * On a fresh install the first call stores 2, and the second call stores 3 and logs both app
   * events. After the early-return check, every call sends an integration event.
   */
  private void recordSessionOpen() {
    if (authStore.getUserId() == null) {
      return;
    }
    int sessions = prefs.getInt(ProfileKeys.SESSION_COUNT, 1);
    ++sessions;
    PrefsEditor editor = prefs.edit();
    editor.putInt(ProfileKeys.SESSION_COUNT, sessions);
    editor.commit();
    if (sessions == 3) {
      AppEventsLogger eventsLogger = AppEventsLogger.newLogger(super.app);
      eventsLogger.logEvent("app_open_with_session_3");
      eventsLogger.logEvent("fb_mobile_initiated_checkout");
    }
    KochavaIntegrationService kochavaService =
        (KochavaIntegrationService)ServiceLocator2.getService(
            5, 41558, this.injector);
    KochavaEventBuilder mBuilder = new KochavaEventBuilder();
    mBuilder.init();
    kochavaService.sendEvent(mBuilder.build());
  }

  /**
   * Resolves the injector context from the Android context, then delegates to injectFields.
   */
  public static final void inject(Context context, KototoroApplicationImpl instance) {
    injectFields(ServiceLocator2.get(context), instance);
  }

  /**
   * Assigns every injected field, replacing any values set by an earlier call.
   */
  public static final void injectFields(
      InjectorContext context, KototoroApplicationImpl instance) {
    instance.injector = new ScopedProvider2(10, context);
    instance.analyticsLogger = getAnalyticsLogger(context);
    instance.prefs = FbSharedPreferencesModule.provideSharedPreferences(context);
    instance.sessionManager = SessionManager.create(context);
    instance.authStore = ProfileStore.create(context);
    instance.periodicTasks = PeriodicTasks.create(context);
  }

  public static final AnalyticsLogger getAnalyticsLogger(InjectorContext context) {
    return AnalyticsClientModule.provideAnalyticsLogger(context);
  }

  /**
   * Builds the upload configuration from injected services plus helpers wrapping the application
   * context. It then initializes the SDK. Any exception thrown here propagates to
   * setupVideoUploadSafely.
   */
  private void setupVideoUpload() {
    VideoUploadConfigBuilder configBuilder = new VideoUploadConfigBuilder();
    configBuilder.setContext(application);
    configBuilder.setUploadLogger(
        (UploadEventSink)ServiceLocator2.getService(8, 25229, injector));
    configBuilder.setAppContextHolder(new AppContextHolder(application));
    configBuilder.setNetworkStatusProvider(new NetworkStatusProvider(application));
    configBuilder.setTemplates(
        (TemplatesSingletonHolder)ServiceLocator2.getService(2, 41639, injector));
    configBuilder.setCallbacks(new UploadCallbacks(this));
    configBuilder.setAnalyticsLogger(
        (ComposerAnalyticsLogger)ServiceLocator2.getService(7, 16483, injector));
    configBuilder.setNetworkReader(new ReaderFactory(new DefaultNetworkReader()));
    VideoUploadSdk.init(configBuilder.build());
    // The SDK is told it is ready only when a user id exists; an empty id still counts as present
    // here.
    if (authStore.getUserId() != null) {
      VideoUploadSdk.notifyReady();
    }
  }

  /**
   * The same callbacks object receives both activity lifecycle and component callbacks.
   */
  private void registerCallbacks(AppLifecycleCallbacks callbacks) {
    super.app.registerActivityLifecycleCallbacks(callbacks);
    super.app.registerComponentCallbacks(callbacks);
  }

  /**
   * A null user id ends the login funnel. A new install logs app_install. Then the launched event
   * is logged with the install flag.
   */
  public static void logAppStart(KototoroApplicationImpl app) {
    if (app.authStore.getUserId() == null) {
      ((LassoLoginFunnelLogger)ServiceLocator2.getService(
              1, 41670, app.injector))
          .endFunnel();
    }
    // The first-run flag is consumed before the validity check below, so an invalid event still
    // clears it.
    boolean isNewInstall = app.consumeFirstRunFlag();
    if (isNewInstall) {
      ((LassoLoginFunnelLogger)ServiceLocator2.getService(
              1, 41670, app.injector))
          .logFunnelEventWithValue("app_install", null);
    }
    USLEBaseShape event = USLEBaseShape.createAppLaunched(app.analyticsLogger);
    // An invalid event returns here, which also skips recordSessionOpen, so that launch is not
    // counted.
    if (!event.isValid()) {
      return;
    }
    event.setIsNewInstall(isNewInstall);
    event.log();
    app.recordSessionOpen();
  }
}
