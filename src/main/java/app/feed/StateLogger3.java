/*
 * Appends one uptime line to a state dump.
 */
package app.feed;

import android.content.Context;

/** Writes the process's uptime. */
public class StateLogger3 implements LoggerCore.StateSource {
  @Override
  public void appendState(Context context, StringBuilder out) {
    // Milliseconds since boot, not counting deep sleep.
    out.append("uptime_ms=").append(android.os.SystemClock.uptimeMillis()).append('\n');
  }
}
