// Stand-in for the native half of the maker's app-state logger (libappstatelogger.so: native
// crash, ANR and OOM hooks that write beside the state log). It records which hooks were asked
// for and the foreground state it was told, and installs no signal handlers.
package com.facebook.analytics.appstatelogger;

public final class AppStateLoggerNative {
  public static boolean sAppStateLoggerNativeInited;
  public static boolean sSelfSignalFunctionsSuccessfullyHooked;
  private static String nativeCrashPath;
  private static String anrPath;
  private static String wroteDumpPath;
  private static boolean streamRegistered;
  private static boolean oomHandlerRegistered;
  private static boolean fadV2SelfSigkill;
  private static boolean inForeground;
  private static boolean hasForegroundActivity;

  private AppStateLoggerNative() {}

  public static synchronized void registerWithNativeCrashHandler(String nativePath, String anr,
      String wroteDump) {
    nativeCrashPath = nativePath;
    anrPath = anr;
    wroteDumpPath = wroteDump;
  }

  public static synchronized void registerStreamWithBreakpad() {
    streamRegistered = true;
  }

  public static synchronized void registerOomHandler() {
    oomHandlerRegistered = true;
  }

  public static synchronized boolean registerSelfSigkillHandlers() {
    return true;
  }

  public static synchronized void enableSelfSigkillHandlingForFADv2() {
    fadV2SelfSigkill = true;
  }

  public static synchronized void appInForeground(boolean foreground, boolean foregroundActivity) {
    inForeground = foreground;
    hasForegroundActivity = foregroundActivity;
  }

  public static synchronized String getNativeCrashPath() {
    return nativeCrashPath;
  }
}
