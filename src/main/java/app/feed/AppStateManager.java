package app.feed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * State of the running app (binding 8201, one per application): the id of this app session and
 * the activity in the foreground, followed from the first lookup on.
 */
public final class AppStateManager implements Application.ActivityLifecycleCallbacks {
    static final AppStateManager INSTANCE = new AppStateManager();

    public final String sessionId = UUID.randomUUID().toString();
    private Application application;
    private volatile WeakReference<Activity> currentActivity = new WeakReference<>(null);
    /** Uptime at which the app last came to the foreground, null while it has not. */
    public volatile Long foregroundTimeMs;
    private volatile boolean backgrounded;

    public static AppStateManager getInstance(InjectorContext injector) {
        Application application = (Application) injector.getContext().getApplicationContext();
        synchronized (INSTANCE) {
            if (INSTANCE.application != application) {
                INSTANCE.application = application;
                application.registerActivityLifecycleCallbacks(INSTANCE);
            }
        }
        return INSTANCE;
    }

    /** The resumed activity, or null while none is in the foreground. */
    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (foregroundTimeMs == null || backgrounded) {
            backgrounded = false;
            foregroundTimeMs = android.os.SystemClock.uptimeMillis();
        }
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {
        if (currentActivity.get() == null && !activity.isChangingConfigurations()) {
            backgrounded = true;
        }
    }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
