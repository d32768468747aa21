/*
 * Sets up the application process in stages. initialize registers the app-state logger with its
 * log file, state loggers, lifecycle tracker and uncaught-exception handler. createApplicationLike
 * then loads native libraries, installs Breakpad and native crash handling, loads dex files and
 * builds the ApplicationLike, and it throws unless initialize has already published
 * LoggerCore.instance. attachBaseContext configures ACRA reporting and ANR detection. Each stage
 * is marked on the startup-phase tracker, and the dex load times measured here become constructor
 * arguments of the reflectively created Impl class.
 */
package com.facebook.lasso.app;

import app.feed.ACRAConfig;
import app.feed.ANRDataProvider;
import app.feed.ActivityLifecycleTracker;
import app.feed.AppConfig;
import app.feed.AppStateConfig;
import app.feed.AppStateConfigHolder;
import app.feed.AppStateFeatures;
import app.feed.AppStateFeaturesHolder;
import app.feed.AppStateFileWriter;
import app.feed.AppStateHook;
import app.feed.AppStateHooks;
import app.feed.AppStateUpdaterImpl;
import app.feed.BaseApplicationLike;
import app.feed.BuildVariants;
import app.feed.ConfigFlags;
import app.feed.CrashHandler;
import app.feed.ErrorHandlerRegistry;
import app.feed.ExceptionHandler;
import app.feed.LogFormat;
import app.feed.Logger2;
import app.feed.LoggerCore;
import app.feed.NativeLibraries;
import app.feed.NativeLibraryLoader3;
import app.feed.PackageInfoHelper;
import app.feed.ProcessInfo;
import app.feed.ResourcesProvider;
import app.feed.SelfSigkillListener;
import app.feed.StartupPhase;
import app.feed.StartupPhaseTracker;
import app.feed.StartupState;
import app.feed.StateLogger1;
import app.feed.StateLogger2;
import app.feed.StateLogger3;
import app.feed.StateLogger4;
import app.feed.StateLogger5;
import app.feed.StateLogger6;
import app.feed.StateLogger7;
import app.feed.StateLogger8;
import app.feed.UncaughtExceptionHandlers;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import com.facebook.acra.ACRA;
import com.facebook.acra.ErrorReporter;
import com.facebook.acra.criticaldata.CriticalAppData;
import com.facebook.analytics.appstatelogger.AppStateLoggerNative;
import com.facebook.analytics.appstatelogger.EarlyActivityTransitionMonitor;
import com.facebook.base.app.ApplicationLike;
import com.facebook.breakpad.BreakpadManager;
import com.facebook.common.build.BuildConstants;
import com.facebook.common.dextricks.ClassFailureStapler;
import com.facebook.common.dextricks.DalvikInternals;
import com.facebook.common.dextricks.DexLibLoader;
import com.facebook.common.dextricks.MemoryEnlargementHack;
import com.facebook.common.dextricks.verifier.Verifier;
import com.facebook.common.lyra.LyraManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

public class KototoroApplication
    extends BaseApplicationLike
    implements ResourcesProvider {
  /**
   * Uptime in milliseconds taken at the start of initialize and passed to ACRA.init in
   * attachBaseContext.
   */
  public long startUptime;

  /**
   * This field and dexLoadStartTime hold wall-clock millis around DexLibLoader.loadAll in the
   * non-optsvc branch, and they become the two long constructor arguments of the Impl class; the
   * optsvc branch leaves both at 0.
   */
  public long dexLoadEndTime;

  public long dexLoadStartTime;

  /**
   * Steps run in this order: shared libraries, Breakpad, the Lyra hook, native crash registration
   * with the app-state logger, dex loading, then creation of the ApplicationLike.
   */
  @Override
  public final ApplicationLike createApplicationLike() {
    StartupPhaseTracker.getInstance().recordPhase(StartupPhase.INIT_SHARED_LIB_START);
    initSharedLibraries(2);
    StartupPhaseTracker.getInstance().recordPhase(StartupPhase.INIT_SHARED_LIB_END);
    StartupPhaseTracker.getInstance().recordPhase(StartupPhase.INIT_NATIVE_LIB_START);
    ProcessInfo info = ProcessInfo.getInstance();
    String processName = info.getProcessName();
    // The class lock plus null checks make Breakpad set up once per process: the library loads
    // only if no name is recorded, and directory, flags, version and Fingerprint data are set only
    // while mCrashDirectory is null.
    synchronized (BreakpadManager.class) {
      if (BreakpadManager.mNativeLibraryName == null) {
        NativeLibraryLoader3.loadLibrary("breakpad");
        BreakpadManager.mNativeLibraryName = "breakpad";
      }
      if (BreakpadManager.mCrashDirectory == null) {
        File crashDirectory = getDir("minidumps", Context.MODE_PRIVATE);
        // A null directory from getDir stops startup instead of running without a minidump
        // location.
        if (crashDirectory == null) {
          throw new RuntimeException("Breakpad init failed to create crash directory: minidumps");
        }
        BreakpadManager.install(crashDirectory.getAbsolutePath(), "", "", 1536000);
        BreakpadManager.mCrashDirectory = crashDirectory;
        BreakpadManager.setMinidumpFlags(0L | BreakpadManager.getMinidumpFlags() | 2L | 4L);
        BreakpadManager.setVersionInfo(BuildConstants.getVersionCode(), "94.1.0.0.0");
        BreakpadManager.setCustomData("Fingerprint", Build.FINGERPRINT);
      }
    }
    Context baseContext = getBaseContext();
    // 1 when the fb.running_e2e system property is exactly "true", else 0; it is passed to both
    // flag lookups below, and a flag counts as on only when its lookup returns 1.
    int runningE2e = "true".equals(System.getProperty("fb.running_e2e")) ? 1 : 0;
    boolean hookCxaThrow =
        ConfigFlags.getInt(baseContext, "android_crash_lyra_hook_cxa_throw", runningE2e) == 1;
    boolean enableBacktraces =
        ConfigFlags.getInt(baseContext, "android_crash_lyra_enable_backtraces", runningE2e) == 1;
    String arch = System.getProperty("os.arch");
    // Because of short-circuiting, the native hook is attempted only when hookCxaThrow is on and
    // the architecture is not x86_64 (case-insensitive); only a failed attempt throws.
    if (hookCxaThrow && !"x86_64".equalsIgnoreCase(arch)
        && !LyraManager.nativeInstallLyraHook(enableBacktraces)) {
      throw new RuntimeException("Installing lyra hook failed. Try reinstalling the app.");
    }
    // Precondition: initialize must already have stored LoggerCore.instance, otherwise this throws
    // IllegalStateException.
    synchronized (LoggerCore.LOCK) {
      if (LoggerCore.instance == null) {
        throw new IllegalStateException("Application needs to be registered before native crash reporting");
      }
    }
    LoggerCore logger = LoggerCore.instance;
    if (!logger.features.isNativeCrashReportingDisabled(logger.context)) {
      File logFile = logger.file;
      // Three sibling paths derived from the state log file, e.g. a log at D/f gives D/f_native,
      // D/f_anr and D/f_wrotedump.
      String nativePath = logFile.getAbsolutePath() + "_native";
      String anrPath = logFile.getAbsolutePath() + "_anr";
      String wroteDumpPath = logFile.getAbsolutePath() + "_wrotedump";
      Context loggerContext = logger.context;
      boolean inForeground = LoggerCore.isInForeground(logger);
      boolean hasForegroundActivity = LoggerCore.hasForegroundActivity(logger);
      AppStateFeatures features = logger.features;
      NativeLibraryLoader3.loadLibrary("appstatelogger");
      AppStateLoggerNative.registerWithNativeCrashHandler(nativePath, anrPath, wroteDumpPath);
      AppStateLoggerNative.registerStreamWithBreakpad();
      // The OOM handler, self-sigkill handlers and FADv2 sigkill handling each depend on their own
      // feature check; the transition monitor starts if either monitoring or logging is enabled
      // and receives both booleans.
      if (features.isOomHandlerEnabled(loggerContext)) {
        AppStateLoggerNative.registerOomHandler();
      }
      if (features.isSelfSigkillHandlingEnabled(loggerContext)) {
        AppStateLoggerNative.sSelfSignalFunctionsSuccessfullyHooked =
            AppStateLoggerNative.registerSelfSigkillHandlers();
        features.setSelfSigkillListener(new SelfSigkillListener());
      }
      if (features.isFadV2SelfSigkillHandlingEnabled(loggerContext)) {
        AppStateLoggerNative.enableSelfSigkillHandlingForFADv2();
      }
      boolean monitorTransitions = features.isEarlyActivityTransitionMonitorEnabled(loggerContext);
      boolean logTransitions = features.isEarlyActivityTransitionLoggingEnabled(loggerContext);
      if (monitorTransitions || logTransitions) {
        EarlyActivityTransitionMonitor.start(monitorTransitions, logTransitions);
      }
      // The foreground state read earlier is pushed to native code and the inited flag is set
      // under one class lock, so other holders of that lock see both change together.
      synchronized (AppStateLoggerNative.class) {
        AppStateLoggerNative.appInForeground(inForeground, hasForegroundActivity);
        AppStateLoggerNative.sAppStateLoggerNativeInited = true;
      }
      AppStateFileWriter writer = logger.writer;
      // The writer's flag makes this registration block run at most once per writer; a second pass
      // throws.
      if (writer.nativeCrashReportingInitialized) {
        throw new IllegalStateException("Native crash reporting is already initialized");
      }
      writer.nativeCrashReportingInitialized = true;
    }
    DalvikInternals.integrateWithCrashLog(
        NativeLibraries.getLibraryPaths(this), NativeLibraries.getLibraryNames(this));
    ClassFailureStapler.tryInstall();
    ErrorHandlerRegistry.register(new CrashHandler());
    ACRA.safeToLoadNativeLibraries(this);
    // The optsvc process loads dex files through another overload and skips timing and heap
    // growth; every other process records the load window and tries to grow the heap.
    if ("optsvc".equals(processName)) {
      DexLibLoader.loadAll(this, 10, (String) null);
    } else {
      StartupPhaseTracker.getInstance().recordPhase(StartupPhase.LOAD_DEX_START);
      dexLoadStartTime = System.currentTimeMillis();
      DexLibLoader.loadAll(this, false);
      dexLoadEndTime = System.currentTimeMillis();
      StartupPhaseTracker.getInstance().recordPhase(StartupPhase.LOAD_DEX_END);
      try {
        MemoryEnlargementHack.growMyHeap(this);
      } catch (Throwable error) {
        Logger2.logError("KototoroApplication", "Unable to set large heap mode", error);
      }
    }
    StartupPhaseTracker.getInstance().recordPhase(StartupPhase.INIT_NATIVE_LIB_END);
    Verifier.disableRuntimeVerification(this);
    String processCacheDir = ProcessInfo.getInstance().getProcessName();
    // Any process with a non-empty name gets a bare ApplicationLike; only a null or empty name
    // goes on to build the Impl class.
    if (processCacheDir != null && !processCacheDir.isEmpty()) {
      return new ApplicationLike();
    }
    // Pairs of (parameter type, argument) for the constructor of the "Impl" class.
    Object[] typesAndValues = new Object[6];
    typesAndValues[0] = AppConfig.class;
    AppConfig appConfig = BuildVariants.DEBUG;
    AppConfig inHouseConfig = BuildVariants.INHOUSE;
    AppConfig prodConfig = BuildVariants.PROD;
    // Both tests compare fixed literals: the first is false and the second true, so appConfig
    // always ends as BuildVariants.PROD.
    if ("inhouse".equals("prod")) {
      appConfig = inHouseConfig;
    } else if (!"debug".equals("prod")) {
      appConfig = prodConfig;
    }
    typesAndValues[1] = appConfig;
    Class longClass = (Class) (typesAndValues[2] = long.class);
    typesAndValues[3] = dexLoadStartTime;
    typesAndValues[4] = longClass;
    typesAndValues[5] = dexLoadEndTime;
    try {
      Class[] parameterTypes = new Class[4];
      Object[] arguments = new Object[4];
      int index = 0;
      parameterTypes[0] = Application.class;
      arguments[0] = this;
      int next;
      // Copies the three pairs after the Application slot: index 0 fills slot 1 from entries 0 and
      // 1, index 1 fills slot 2 from entries 2 and 3, index 2 fills slot 3 from entries 4 and 5,
      // giving the constructor signature (Application, AppConfig, long, long).
      for (; index < 3; index = next) {
        next = index + 1;
        int pairStart = index << 1;
        parameterTypes[next] = (Class) typesAndValues[pairStart];
        arguments[next] = typesAndValues[pairStart + 1];
      }
      // The class is found by this object's runtime class name with Impl appended, so a subclass
      // would look for its own Impl class.
      return (ApplicationLike) Class.forName(getClass().getName() + "Impl")
          .getDeclaredConstructor(parameterTypes)
          .newInstance(arguments);
    } catch (InvocationTargetException ex) {
      // Unwraps the constructor's own failure: a RuntimeException cause is rethrown as is, any
      // other cause, Errors included, is wrapped in RuntimeException, and the wrapper itself is
      // used when it has no cause.
      Throwable error = ex;
      Throwable cause = error.getCause();
      if (cause != null) {
        error = cause;
      }
      if (error instanceof RuntimeException) {
        throw (RuntimeException) error;
      }
      throw new RuntimeException(error);
    } catch (ClassNotFoundException ex) {
      // Lookup, instantiation and access failures of the Impl class surface as
      // IllegalArgumentException carrying the original exception.
      throw new IllegalArgumentException(ex);
    } catch (InstantiationException ex) {
      throw new IllegalArgumentException(ex);
    } catch (NoSuchMethodException ex) {
      throw new IllegalArgumentException(ex);
    } catch (IllegalAccessException ex) {
      throw new IllegalArgumentException(ex);
    }
  }

  /**
   * Calling this twice throws at the startedInBackground check; super.initialize runs only after
   * LoggerCore.instance has been published.
   */
  @Override
  public final void initialize() {
    ProcessInfo processInfo = ProcessInfo.getInstance();
    String processName = processInfo.getProcessName();
    startUptime = SystemClock.uptimeMillis();
    StartupPhaseTracker.getInstance().appStartTime = SystemClock.uptimeMillis();

    StartupState startupState = StartupState.INSTANCE;
    if (startupState.startedInBackground != null) {
      throw new IllegalStateException("checkIfStartupWasInTheBackground has already been called!");
    }
    startupState.startedInBackground = StartupState.checkStartedInBackground(startupState);

    int loaderFlags;
    // Example: the name "nodex" gives flags 3, any other non-empty name gives 1, and a null or
    // empty name gives 3.
    if (processName != null && !processName.isEmpty()) {
      boolean isNoDex = "nodex".equals(processName);
      loaderFlags = 1;
      if (isNoDex) {
        loaderFlags = 3;
      }
    } else {
      loaderFlags = 3;
    }
    try {
      NativeLibraries.init(this, loaderFlags);
    } catch (IOException ioe) {
      throw new RuntimeException(ioe);
    }
    boolean startedInBackground = startupState.startedInBackground;
    long uptimeMillis = SystemClock.uptimeMillis();
    AppStateConfig config = AppStateConfigHolder.config;
    // Double-checked creation of the features holder, whose constructor takes no arguments.
    if (AppStateFeaturesHolder.instance == null) {
      synchronized (AppStateFeaturesHolder.class) {
        if (AppStateFeaturesHolder.instance == null) {
          AppStateFeaturesHolder.instance = new AppStateFeaturesHolder();
        }
      }
    }
    AppStateFeatures features = AppStateFeaturesHolder.instance;
    String fullProcessName = processInfo.fullName;
    if (fullProcessName == null) {
      fullProcessName = "unknown";
    }
    if (this == null) {
      throw new RuntimeException("Must provide a valid context");
    }
    // Five state loggers are always added in this fixed order, three more depend on feature
    // checks, and the features object can append further ones at the end.
    ArrayList stateLoggers = new ArrayList<>();
    stateLoggers.add(new StateLogger3());
    stateLoggers.add(new StateLogger4());
    stateLoggers.add(new StateLogger7());
    stateLoggers.add(new StateLogger2());
    stateLoggers.add(new StateLogger5());
    if (features.isStateLogger8Enabled(this)) {
      stateLoggers.add(new StateLogger8(this));
    }
    if (features.isStateLogger1Enabled(this)) {
      stateLoggers.add(new StateLogger1());
    }
    if (features.isStateLogger6Enabled(this)) {
      stateLoggers.add(new StateLogger6());
    }
    stateLoggers.addAll(features.getAdditionalStateLoggers());
    boolean writeFreeDiskSpace =
        ConfigFlags.isEnabled(this, "app_state_log_write_free_internal_disk_space");
    // Throws if a logger is already registered; the hook is set here, but the instance itself is
    // published only at the end of this method.
    synchronized (LoggerCore.LOCK) {
      if (LoggerCore.instance != null) {
        throw new IllegalStateException("An application has already been registered with AppStateLogger");
      }
      AppStateHooks.hook = new AppStateHook();
    }
    ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
    Random random = new SecureRandom();
    // Stays -1 when no user id is stored or it does not parse as a long.
    long userId = -1L;
    try {
      String userIdString = CriticalAppData.getUserId(this);
      if (userIdString != null) {
        userId = Long.parseLong(userIdString);
      }
    } catch (NumberFormatException e) {
      // Keep -1 when the stored user id is not a number.
    }
    // Each half of the UUID XORs a SecureRandom long, the high half with the uptime and the low
    // half with the user id.
    UUID uuid = new UUID(random.nextLong() ^ uptimeMillis, userId ^ random.nextLong());
    File stateLogDir = getDir("state_logs", Context.MODE_PRIVATE);
    int myPid = android.os.Process.myPid();
    // Example: the full name app:worker becomes app_worker_ followed by the UUID and the current
    // format's extension, inside the private state_logs directory.
    String fileName = fullProcessName.replace(':', '_') + "_" + uuid.toString()
        + LogFormat.CURRENT_FORMAT.getExtension();
    File logFile = new File(stateLogDir, fileName);
    PackageManager packageManager = getPackageManager();
    ApplicationInfo applicationInfo = getApplicationInfo();
    PackageInfoHelper packageInfoHelper = new PackageInfoHelper(packageManager, applicationInfo);
    String packageName = getPackageName();
    PackageInfo packageInfo = packageInfoHelper.getPackageInfo(packageName);
    String versionName;
    int versionCode;
    long lastUpdateTime;
    // Without package info the logger gets version name UNKNOWN, code -1 and update time 0, after
    // a warning.
    if (packageInfo != null) {
      versionName = packageInfo.versionName;
      versionCode = packageInfo.versionCode;
      lastUpdateTime = packageInfo.lastUpdateTime;
    } else {
      Logger2.logWarning("AppStateLoggerCore", "Could not find package info");
      versionName = "UNKNOWN";
      lastUpdateTime = 0L;
      versionCode = -1;
    }
    String installerPackageName;
    // Empty string when there is no package manager or no installer is recorded for the package.
    if (packageManager == null
        || (installerPackageName = packageManager.getInstallerPackageName(packageName)) == null) {
      installerPackageName = "";
    }
    LoggerCore logger = new LoggerCore(myPid, versionName, versionCode, installerPackageName,
        startedInBackground, uptimeMillis, lastUpdateTime, features, logFile, activityManager, this,
        config, uuid.toString(), fullProcessName, writeFreeDiskSpace, stateLoggers);
    int writeMode = features.getWriteMode(this);
    if (writeMode == 4 || writeMode == 7) {
      logger.writer.start();
    }
    registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(logger));
    // The handler is created once per process; a second attempt throws before another handler is
    // added.
    if (ExceptionHandler.instance != null) {
      throw new IllegalStateException("AppStateLoggerExceptionHandler can only be initialized once");
    }
    UncaughtExceptionHandlers.add(ExceptionHandler.instance = new ExceptionHandler(), 100);
    // Publishing the instance last, under the same lock as the check above, is what
    // createApplicationLike later requires.
    synchronized (LoggerCore.LOCK) {
      LoggerCore.instance = logger;
    }
    super.initialize();
  }

  @Override
  public final Class getLaunchActivity(Intent intent) {
    return KototoroSplashScreenActivity.class;
  }

  @Override
  public final void attachBaseContext(Context base) {
    super.attachBaseContext(base);

    // Same fixed selection as in createApplicationLike, which always resolves to
    // BuildVariants.PROD.
    AppConfig appConfig = BuildVariants.DEBUG;
    AppConfig inHouseConfig = BuildVariants.INHOUSE;
    AppConfig prodConfig = BuildVariants.PROD;
    if ("inhouse".equals("prod")) {
      appConfig = inHouseConfig;
    } else if (!"debug".equals("prod")) {
      appConfig = prodConfig;
    }

    // The app id is appended as one encoded path segment of the crash-log endpoint.
    String webUrl = Uri.parse("https://crashlogs.example/mobile/generic_android_crash_logs/")
        .buildUpon()
        .appendPath(appConfig.appId)
        .build()
        .toString();

    // startUptime is whatever initialize has recorded by this point, or 0 if initialize has not
    // run yet.
    ACRA.init(new ACRAConfig(this, webUrl), startUptime, new AppStateUpdaterImpl(this));
    ErrorReporter.putCustomData("app", appConfig.appName);
    ErrorReporter.putCustomData("fb_app_id", appConfig.appId);
    // The ANR data provider is set before the detector is started.
    ACRA.setANRDataProvider(new ANRDataProvider());
    ACRA.startANRDetector();
  }
}
