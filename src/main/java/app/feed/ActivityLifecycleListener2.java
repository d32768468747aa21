/*
 * Callback contract that receives an Activity at each of six lifecycle stages and exposes a
 * visibility count.
 */
package app.feed;

import android.app.Activity;

public interface ActivityLifecycleListener2 {
    int getVisibilityCount();

    void onCreated(Activity activity);

    void onStarted(Activity activity);

    void onResumed(Activity activity);

    void onPaused(Activity activity);

    void onStopped(Activity activity);

    void onDestroyed(Activity activity);
}
