package app.feed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Feeds activity starts, stops, resumes and pauses to the app-state logger. */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
  private final LoggerCore logger;

  public ActivityLifecycleTracker(LoggerCore logger) {
    this.logger = logger;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    Logger2.debug("AppStateLogger", "created " + activity.getClass().getSimpleName());
  }

  @Override
  public void onActivityStarted(Activity activity) {
    logger.onActivityChange(1, 0);
  }

  @Override
  public void onActivityResumed(Activity activity) {
    SessionIdProvider.putCustomData("endpoint", activity.getClass().getName());
    logger.onActivityChange(0, 1);
  }

  @Override
  public void onActivityPaused(Activity activity) {
    logger.onActivityChange(0, -1);
  }

  @Override
  public void onActivityStopped(Activity activity) {
    logger.onActivityChange(-1, 0);
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    Logger2.debug("AppStateLogger", "saved " + activity.getClass().getSimpleName());
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    Logger2.debug("AppStateLogger", "destroyed " + activity.getClass().getSimpleName());
  }
}
