package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Ends whichever startup marker matches the tracer's current mState, then resets the state so that
 * the same marker is not ended twice.
 */
public final class MarkerEndTask implements Runnable {
  public final AppStartupTracer tracker;

  public MarkerEndTask(AppStartupTracer gy) {
    this.tracker = gy;
  }

  @Override
  public final void run() {
    AppStartupTracer gy = this.tracker;
    switch (gy.mState) {
      // State 1 first annotates its marker with whether a user is logged in, then ends it.
      case 1:
        PerfTracer.getInstance();
        ((QuickPerformanceLogger)ServiceLocator2.get(0, 8690, this.tracker.mProvider)).markerAnnotate(25231362, "is_user_logged_in", AppStartupTracer.hasLoggedInUser(this.tracker));
        ((QuickPerformanceLogger)ServiceLocator2.get(0, 8690, this.tracker.mProvider)).markerEnd(25231362, (short)2);
        break;
      case 2:
        ((QuickPerformanceLogger)ServiceLocator2.get(0, 8690, gy.mProvider)).markerEnd(25231366, (short)2);
        break;
      case 3:
        ((QuickPerformanceLogger)ServiceLocator2.get(0, 8690, gy.mProvider)).markerEnd(25231367, (short)2);
    }
    // Reached for every state, including values with no matching case, which end no marker.
    this.tracker.mState = Constants.STATE_NOT_STARTED;
  }
}
