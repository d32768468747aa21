// Stand-in for the maker's native switch that turns off ART's runtime bytecode verification
// (libdextricks.so). Not applicable on the JVM; it records that it was asked.
package com.facebook.common.dextricks.verifier;

import android.content.Context;

public final class Verifier {
  private static boolean disabled;

  private Verifier() {}

  public static synchronized void disableRuntimeVerification(Context context) {
    disabled = true;
  }
}
