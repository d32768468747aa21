/*
 * Appends the device's available memory in bytes and its low-memory flag to a state dump, and
 * writes nothing when the activity service is absent.
 */
package app.feed;

import android.content.Context;

/** Writes the device's available memory and whether it is low. */
public class StateLogger5 implements LoggerCore.StateSource {
  @Override
  public void appendState(Context context, StringBuilder out) {
    android.app.ActivityManager manager =
        (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    if (manager == null) {
      return;
    }
    android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
    // Fills info in place.
    manager.getMemoryInfo(info);
    out.append("avail_mem=").append(info.availMem).append("\nlow_memory=").append(info.lowMemory)
        .append('\n');
  }
}
