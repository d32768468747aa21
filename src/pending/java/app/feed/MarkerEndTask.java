package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class MarkerEndTask implements Runnable {
  public final StartupTracker tracker;

  public MarkerEndTask(StartupTracker gy) {
    this.tracker = gy;
  }

  @Override
  public final void run() {
    StartupTracker gy = this.tracker;
    // The state picks which startup marker ends; other values end none.
    switch(gy.state) {
      case 1:
        PerfTracer.getInstance();
        ((QuickPerformanceLogger)ServiceLocator.get(0, 8690, this.tracker.provider)).markerAnnotate(25231362, "is_user_logged_in", StartupTracker.hasLoggedInUser(this.tracker));
        ((QuickPerformanceLogger)ServiceLocator.get(0, 8690, this.tracker.provider)).markerEnd(25231362, (short)2);
        break;
      case 2:
        ((QuickPerformanceLogger)ServiceLocator.get(0, 8690, gy.provider)).markerEnd(25231366, (short)2);
        break;
      case 3:
        ((QuickPerformanceLogger)ServiceLocator.get(0, 8690, gy.provider)).markerEnd(25231367, (short)2);
    }
    // Reset after every run, so a repeated run ends nothing.
    this.tracker.state = ComponentTypes.NONE;
  }
}
