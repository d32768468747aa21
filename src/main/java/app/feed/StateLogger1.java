/*
 * Appends one battery line to a state dump, or nothing when no battery broadcast has been sent.
 */
package app.feed;

import android.content.Context;

/** Writes the battery level (percent) from the last battery broadcast. */
public class StateLogger1 implements LoggerCore.StateSource {
  @Override
  public void appendState(Context context, StringBuilder out) {
    // A null receiver only returns the sticky broadcast, without registering anything.
    android.content.Intent battery = context.registerReceiver(null,
        new android.content.IntentFilter(android.content.Intent.ACTION_BATTERY_CHANGED));
    if (battery == null) {
      return;
    }
    int level = battery.getIntExtra(android.os.BatteryManager.EXTRA_LEVEL, -1);
    int scale = battery.getIntExtra(android.os.BatteryManager.EXTRA_SCALE, -1);
    // Level 45 of scale 50 gives 90; a scale of 0 or missing (-1) gives -1.
    out.append("battery=").append(scale > 0 ? level * 100 / scale : -1).append('\n');
  }
}
