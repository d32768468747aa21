package app.feed;

import android.app.ActivityManager;

/** Whether this process was started in the background (no visible importance at start). */
public final class StartupState {
  public static final StartupState INSTANCE = new StartupState();

  public Boolean startedInBackground;

  private StartupState() {}

  public static boolean checkStartedInBackground(StartupState state) {
    ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
    ActivityManager.getMyMemoryState(info);
    return info.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
  }
}
