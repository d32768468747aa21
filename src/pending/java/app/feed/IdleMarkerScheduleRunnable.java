/*
 * Adds the owner's idle handler to the calling thread's message queue, after cancelling any
 * pending runnable on the owner's executor; all state is read from and written to the owner.
 */
package app.feed;

import android.os.Looper;

public final class IdleMarkerScheduleRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.talk.perf.CancelIncompleteMarkersIdleScheduler$ScheduleRunnable";
  public final CancelIncompleteMarkersIdleScheduler owner;
  
  public IdleMarkerScheduleRunnable(CancelIncompleteMarkersIdleScheduler paramScheduler) {
    this.owner = paramScheduler;
  }
  
  @Override
  public final void run() {
    this.owner.executor.checkThread();
    // Checking the flag first stops repeat runs from adding the same handler again.
    if (this.owner.idleHandlerAdded)
      return; 
    if (this.owner.pendingRunnable != null)
      this.owner.executor.cancel(this.owner.pendingRunnable); 
    this.owner.idleHandlerAdded = true;
    Looper.getMainLooper();
    Looper.myQueue().addIdleHandler(this.owner.idleHandler);
  }
}
