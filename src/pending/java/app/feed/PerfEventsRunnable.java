/*
 * Calls the static native run entry with argument 0 after lowering the calling thread's priority
 * to nice value 5.
 */
package app.feed;

import com.facebook.profilo.provider.perfevents.PerfEventsSession;

public final class PerfEventsRunnable implements Runnable {
  public final PerfEventsSession session;

  public PerfEventsRunnable(PerfEventsSession executioner) {
    session = executioner;
  }

  @Override
  public void run() {
    android.os.Process.setThreadPriority(5);
    PerfEventsSession.nativeRun(0L);
  }
}
