package app.feed;

import android.content.Context;

/** Writes the number of live threads. */
public class StateLogger7 implements LoggerCore.StateSource {
  @Override
  public void appendState(Context context, StringBuilder out) {
    out.append("threads=").append(Thread.activeCount()).append('\n');
  }
}
