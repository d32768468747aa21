/*
 * Looks up this process's entry in the activity manager's list of running app processes by
 * matching its pid.
 */
package app.feed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * The running process of this app that the caller is in.
 */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static ActivityManager.RunningAppProcessInfo getCurrentProcessInfo(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info;
                }
            }
        }
        // Null when there is no activity manager, the list is null, or no entry has this pid.
        return null;
    }
}
