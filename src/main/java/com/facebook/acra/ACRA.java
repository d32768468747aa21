package com.facebook.acra;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import app.feed.ACRAConfig;
import app.feed.ANRDataProvider;

import com.facebook.acra.anr.AppStateUpdater;

/**
 * Crash reporting set-up: init() installs the ErrorReporter for the app, and the ANR detector
 * watches the main thread, telling the AppStateUpdater when it stalls and when it recovers.
 */
public final class ACRA {
  private static final String TAG = "ACRA";
  private static ACRAConfig config;
  private static AppStateUpdater appStateUpdater;
  private static ANRDataProvider anrDataProvider;
  private static Thread anrDetector;
  private static volatile boolean nativeLibrariesSafe;

  private ACRA() {}

  public static synchronized void init(ACRAConfig acraConfig, long startUptime,
      AppStateUpdater updater) {
    config = acraConfig;
    appStateUpdater = updater;
    ErrorReporter.getInstance().init(acraConfig.context, acraConfig.reportUrl, startUptime);
  }

  public static ACRAConfig getConfig() {
    return config;
  }

  public static synchronized void setANRDataProvider(ANRDataProvider provider) {
    anrDataProvider = provider;
  }

  /** Marks that native libraries may now be loaded for native crash reports. */
  public static void safeToLoadNativeLibraries(android.content.Context context) {
    nativeLibrariesSafe = true;
  }

  public static boolean isSafeToLoadNativeLibraries() {
    return nativeLibrariesSafe;
  }

  /** Starts the detector once; it needs init() and an ANR data provider first. */
  public static synchronized void startANRDetector() {
    if (config == null || anrDataProvider == null) {
      throw new IllegalStateException("ACRA.init and setANRDataProvider must run first");
    }
    if (anrDetector != null) {
      return;
    }
    final long interval = anrDataProvider.detectionIntervalMs;
    final AppStateUpdater updater = appStateUpdater;
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    anrDetector = new Thread("ANRDetector") {
      @Override
      public void run() {
        boolean inAnr = false;
        while (!isInterrupted()) {
          final long[] answered = {0};
          mainHandler.post(() -> answered[0] = SystemClock.uptimeMillis());
          try {
            Thread.sleep(interval);
          } catch (InterruptedException e) {
            return;
          }
          boolean stalled = answered[0] == 0;
          if (stalled != inAnr) {
            inAnr = stalled;
            Log.w(TAG, stalled ? "Main thread stalled" : "Main thread recovered");
            if (updater != null) {
              updater.updateAnrState(stalled ? AppStateUpdater.AnrState.DURING_ANR
                  : AppStateUpdater.AnrState.ANR_RECOVERED, null);
            }
          }
        }
      }
    };
    anrDetector.setDaemon(true);
    anrDetector.start();
  }
}
