package app.feed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Feeds activity starts, stops, resumes and pauses to the app-state logger, when it has one. */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
  private final LoggerCore logger;
  /** The activity a rich document registered this tracker for (null for the app-state one), and 1 once registered. */
  public Activity activity;
  public int state;

  public ActivityLifecycleTracker(LoggerCore logger) {
    this.logger = logger;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    Logger2.debug("AppStateLogger", "created " + activity.getClass().getSimpleName());
  }

  @Override
  public void onActivityStarted(Activity activity) {
    change(1, 0);
  }

  @Override
  public void onActivityResumed(Activity activity) {
    SessionIdProvider.putCustomData("endpoint", activity.getClass().getName());
    change(0, 1);
  }

  @Override
  public void onActivityPaused(Activity activity) {
    change(0, -1);
  }

  @Override
  public void onActivityStopped(Activity activity) {
    change(-1, 0);
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    Logger2.debug("AppStateLogger", "saved " + activity.getClass().getSimpleName());
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    Logger2.debug("AppStateLogger", "destroyed " + activity.getClass().getSimpleName());
  }

  private void change(int started, int resumed) {
    if (logger != null) {
      logger.onActivityChange(started, resumed);
    }
  }
}
