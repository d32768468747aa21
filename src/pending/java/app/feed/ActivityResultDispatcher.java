/*
 * Sends an activity result to the launcher registered under the result's request code, and starts
 * any intent that launcher builds from it for a further result. The constructor indexes the given
 * launchers by request code and attaches a lifecycle listener to the activity. onResult then looks
 * each result up in that index.
 */
package app.feed;

import android.content.Intent;

import com.facebook.base.activity.FbFragmentActivity;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.HashMap;

public final class ActivityResultDispatcher implements ActivityResultHandler {
    public final ActivityLaunchHost host;
    public final FbFragmentActivity activity;
    public final ImmutableMap launchers;
    public final ImmutableMap launchersByRequestCode;

    public ActivityResultDispatcher(ActivityLaunchHost activityLaunchHost, FbFragmentActivity activity, ImmutableMap launchers) {
        this.host = activityLaunchHost;
        this.activity = activity;
        this.launchers = launchers;
        activity.addLifecycleListener(new ActivityLifecycleListener(this));

        AbstractMap<Integer, ActivityLauncher> launchersByRequestCode = new HashMap<>();
        for (Object value : launchers.values()) {
            ActivityLauncher launcher = (ActivityLauncher) value;
            Integer requestCode = launcher.getRequestCode();
            // Two launchers sharing one request code would make the lookup in onResult ambiguous,
            // so construction fails instead.
            if (launchersByRequestCode.containsKey(requestCode)) {
                throw new IllegalStateException("Trying to register more than one launcher with the same request code.");
            }
            launchersByRequestCode.put(requestCode, launcher);
        }
        this.launchersByRequestCode = ImmutableMap.copyOf(launchersByRequestCode);
    }

    @Override
    public final Object onResult(ActivityResultContext c, Object rawData, Object rawResult) {
        ActivityResultData data = (ActivityResultData) rawData;
        ActivityResult result = (ActivityResult) rawResult;
        ActivityLauncher launcher;
        // A result whose request code has no launcher passes through untouched. The same result
        // object is returned on every path.
        if (launchersByRequestCode.containsKey(result.requestCode)) {
            launcher = (ActivityLauncher) launchersByRequestCode.get(result.requestCode);
            Intent intent = launcher.createIntent(data, result);
            int requestCode = launcher.getRequestCode();
            // A null intent means the launcher has nothing more to start for this result.
            if (intent != null) {
                ActivityResultStarter.start(intent, requestCode, activity);
            }
        }
        return result;
    }
}
