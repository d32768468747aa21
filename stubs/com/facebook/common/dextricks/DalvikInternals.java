// Stand-in for the maker's native Dalvik/ART internals helper (libdextricks.so). It keeps the
// native library paths and names that it is told to add to crash logs.
package com.facebook.common.dextricks;

public final class DalvikInternals {
  private static String[] libraryPaths = new String[0];
  private static String[] libraryNames = new String[0];

  private DalvikInternals() {}

  public static synchronized void integrateWithCrashLog(String[] paths, String[] names) {
    libraryPaths = paths.clone();
    libraryNames = names.clone();
  }
}
