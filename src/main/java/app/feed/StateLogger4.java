/*
 * Appends the Java heap's use and limit, in bytes, to a state dump.
 */
package app.feed;

import android.content.Context;

/** Writes the Java heap's use and limit. */
public class StateLogger4 implements LoggerCore.StateSource {
  @Override
  public void appendState(Context context, StringBuilder out) {
    Runtime runtime = Runtime.getRuntime();
    // Used is the heap allocated so far minus its free part; max is the most it may grow to.
    out.append("java_heap_used=").append(runtime.totalMemory() - runtime.freeMemory())
        .append("\njava_heap_max=").append(runtime.maxMemory()).append('\n');
  }
}
