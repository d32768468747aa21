/*
 * Appends the primary locale and the orientation code of the app's current configuration to a
 * state dump.
 */
package app.feed;

import android.content.Context;

/** Writes the locale and orientation the app runs in. */
public class StateLogger2 implements LoggerCore.StateSource {
  @Override
  public void appendState(Context context, StringBuilder out) {
    android.content.res.Configuration configuration = context.getResources().getConfiguration();
    // Index 0 is the user's preferred locale.
    out.append("locale=").append(configuration.getLocales().get(0))
        .append("\norientation=").append(configuration.orientation).append('\n');
  }
}
