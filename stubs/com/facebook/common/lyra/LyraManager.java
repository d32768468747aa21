// Stand-in for the maker's native Lyra library (C++ exception stack traces via a __cxa_throw
// hook, liblyra.so). There is no native code here, so the hook installs as on a device where the
// library loads, and is only remembered.
package com.facebook.common.lyra;

public final class LyraManager {
  private static boolean hookInstalled;
  private static boolean backtracesEnabled;

  private LyraManager() {}

  public static synchronized boolean nativeInstallLyraHook(boolean enableBacktraces) {
    hookInstalled = true;
    backtracesEnabled = enableBacktraces;
    return true;
  }

  public static synchronized boolean isHookInstalled() {
    return hookInstalled;
  }
}
