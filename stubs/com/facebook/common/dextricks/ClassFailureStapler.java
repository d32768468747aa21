// Stand-in for the maker's class-load failure stapler (native hook in libdextricks.so that adds
// the cause of an earlier class-init failure to NoClassDefFoundError). Installs nothing here.
package com.facebook.common.dextricks;

public final class ClassFailureStapler {
  private static boolean installed;

  private ClassFailureStapler() {}

  public static synchronized boolean tryInstall() {
    installed = true;
    return true;
  }
}
