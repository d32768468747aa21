/*
 * Holds one process's app state: facts fixed at construction plus a status and counts of started
 * and resumed activities, all guarded by the instance's own lock. Each change to status or counts
 * asks the AppStateFileWriter to write. buildState renders everything as name=value lines, the
 * fixed lines first, then free disk space when enabled, then each StateSource's lines in list
 * order. The static checks read the counts under the same lock.
 */
package app.feed;

import android.app.ActivityManager;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app-state logger of this process: the app's status ("running", "crashed"...), how many
 * activities are started and resumed, and the state loggers' lines, written to the state file
 * by its AppStateFileWriter so that the next start can tell how this one ended.
 */
public class LoggerCore {
  public static final Object LOCK = new Object();
  public static LoggerCore instance;

  /** One part of the state written to the file, as "name=value" lines. */
  public interface StateSource {
    void appendState(Context context, StringBuilder out);
  }

  public final int pid;
  public final String versionName;
  public final int versionCode;
  public final String installerPackageName;
  public final boolean startedInBackground;
  public final long startUptimeMs;
  public final long lastUpdateTime;
  public final AppStateFeatures features;
  public final File file;
  public final ActivityManager activityManager;
  public final Context context;
  public final AppStateConfig config;
  public final String sessionId;
  public final String processName;
  public final boolean writeFreeDiskSpace;
  public final List<StateSource> stateLoggers;
  public final AppStateFileWriter writer;

  private String status = "running";
  private int startedActivities;
  private int resumedActivities;

  public LoggerCore(int pid, String versionName, int versionCode, String installerPackageName,
      boolean startedInBackground, long startUptimeMs, long lastUpdateTime,
      AppStateFeatures features, File file, ActivityManager activityManager, Context context,
      AppStateConfig config, String sessionId, String processName, boolean writeFreeDiskSpace,
      List<? extends StateSource> stateLoggers) {
    this.pid = pid;
    this.versionName = versionName;
    this.versionCode = versionCode;
    this.installerPackageName = installerPackageName;
    this.startedInBackground = startedInBackground;
    this.startUptimeMs = startUptimeMs;
    this.lastUpdateTime = lastUpdateTime;
    this.features = features;
    this.file = file;
    this.activityManager = activityManager;
    this.context = context;
    this.config = config;
    this.sessionId = sessionId;
    this.processName = processName;
    this.writeFreeDiskSpace = writeFreeDiskSpace;
    // Copies the list, so later changes to the caller's list do not change which sources are
    // written.
    this.stateLoggers = new ArrayList<>(stateLoggers);
    // Made last, so every field above is set by the time the writer receives this.
    this.writer = new AppStateFileWriter(this);
  }

  public static boolean isInForeground(LoggerCore logger) {
    synchronized (logger) {
      // Counts as foreground while any activity is started, even if none is resumed.
      return logger.startedActivities > 0;
    }
  }

  public static boolean hasForegroundActivity(LoggerCore logger) {
    synchronized (logger) {
      return logger.resumedActivities > 0;
    }
  }

  public void setStatus(String newStatus) {
    synchronized (this) {
      status = newStatus;
    }
    // Called after the lock is released, so the writer call never runs while this thread holds the
    // lock.
    writer.requestWrite();
  }

  /** Counts activity starts (+1) and stops (-1), resumes and pauses alike. */
  public void onActivityChange(int startedDelta, int resumedDelta) {
    synchronized (this) {
      // Clamped at zero: an extra stop with count 0 and delta -1 leaves 0 rather than -1, so the
      // next start gives 1 and the foreground checks stay true to it.
      startedActivities = Math.max(0, startedActivities + startedDelta);
      resumedActivities = Math.max(0, resumedActivities + resumedDelta);
    }
    writer.requestWrite();
  }

  /** The state file's contents now. */
  public String buildState() {
    StringBuilder out = new StringBuilder();
    // The lock covers only the mutable status and counts, read together as one snapshot.
    synchronized (this) {
      // The version line joins name and code, e.g. "version=1.0 (5)".
      out.append("status=").append(status).append('\n')
          .append("session=").append(sessionId).append('\n')
          .append("process=").append(processName).append('\n')
          .append("pid=").append(pid).append('\n')
          .append("version=").append(versionName).append(" (").append(versionCode).append(")\n")
          .append("installer=").append(installerPackageName).append('\n')
          .append("started_in_background=").append(startedInBackground).append('\n')
          .append("started_activities=").append(startedActivities).append('\n')
          .append("resumed_activities=").append(resumedActivities).append('\n');
    }
    if (writeFreeDiskSpace) {
      // Free bytes on the files directory's partition, read outside the lock.
      out.append("free_internal_disk=").append(context.getFilesDir().getFreeSpace()).append('\n');
    }
    for (StateSource source : stateLoggers) {
      // Each source appends to the shared builder in list order; its lines follow the fixed ones.
      source.appendState(context, out);
    }
    return out.toString();
  }
}
