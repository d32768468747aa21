// Stand-in for the maker's native heap-growth hack (raises the Dalvik heap limit through
// libdextricks.so). The JVM heap here is fixed by the start command, so it only records the call.
package com.facebook.common.dextricks;

import android.content.Context;

public final class MemoryEnlargementHack {
  private static boolean grown;

  private MemoryEnlargementHack() {}

  public static synchronized void growMyHeap(Context context) {
    grown = true;
  }
}
