// Stand-in for the maker's secondary-dex loader (it unpacks and opens the app's extra dex files
// from the APK assets). In this build every class is on the class path, so loading only counts.
package com.facebook.common.dextricks;

import android.content.Context;

public final class DexLibLoader {
  private static int loads;

  private DexLibLoader() {}

  public static synchronized void loadAll(Context context, int flags, String processName) {
    loads++;
  }

  public static synchronized void loadAll(Context context, boolean unused) {
    loads++;
  }

  public static synchronized int getLoadCount() {
    return loads;
  }
}
