// Stand-in for the maker's native Breakpad crash handler (libbreakpad.so, not available here).
// It keeps what the app installs and sets, as the native side would, and writes no minidumps.
package com.facebook.breakpad;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class BreakpadManager {
  public static String mNativeLibraryName;
  public static File mCrashDirectory;
  private static String installedDirectory;
  private static long minidumpFlags;
  private static int versionCode;
  private static String versionName;
  private static final Map<String, String> customData = new HashMap<>();

  private BreakpadManager() {}

  public static synchronized void install(String directory, String unused1, String unused2,
      int minidumpSizeLimit) {
    installedDirectory = directory;
  }

  public static synchronized boolean isInstalled() {
    return installedDirectory != null;
  }

  public static synchronized long getMinidumpFlags() {
    return minidumpFlags;
  }

  public static synchronized void setMinidumpFlags(long flags) {
    minidumpFlags = flags;
  }

  public static synchronized void setVersionInfo(int code, String name) {
    versionCode = code;
    versionName = name;
  }

  public static synchronized void setCustomData(String key, String value) {
    customData.put(key, value);
  }

  public static synchronized String getCustomData(String key) {
    return customData.get(key);
  }
}
