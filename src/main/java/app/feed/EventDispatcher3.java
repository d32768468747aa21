/*
 * Keeps, as the current module, the simple class name of the activity most recently resumed in the
 * app. The first call to getInstance builds the single instance and registers it for the
 * application's activity lifecycle callbacks, so it is told of every later resume.
 */
package app.feed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Follows the app's activities: the current module is the last resumed activity's name. */
public final class EventDispatcher3 implements ThreadProfiler, Application.ActivityLifecycleCallbacks {
    private static EventDispatcher3 instance;
    /**
     * Volatile because resumes are reported on the main thread while any thread may read it; it
     * stays "unknown" until the first resume after registration.
     */
    private volatile String currentModule = "unknown";

    /**
     * Synchronized so that the instance is created and registered with the application only once,
     * even when several threads ask at the same time.
     */
    public static synchronized EventDispatcher3 getInstance(InjectorContext injector) {
        if (instance == null) {
            instance = new EventDispatcher3();
            ((Application) injector.getContext().getApplicationContext()).registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    @Override
    public String getCurrentModule() {
        return currentModule;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentModule = activity.getClass().getSimpleName();
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
