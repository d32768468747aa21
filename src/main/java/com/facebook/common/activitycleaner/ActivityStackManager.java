package com.facebook.common.activitycleaner;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.feed.InjectorContext;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's activities that are alive, oldest first (binding 16675, one per application): each
 * activity joins when it is created and leaves when it is destroyed. The Application makes it at
 * start, so it sees every activity.
 */
public final class ActivityStackManager implements Application.ActivityLifecycleCallbacks {
    private static ActivityStackManager instance;
    private final Application application;
    private final List<Activity> activities = new ArrayList<>();

    private ActivityStackManager(Application application) {
        this.application = application;
    }

    public static synchronized ActivityStackManager getInstance(InjectorContext injector) {
        Application application = (Application) injector.getApplicationInjector().getContext().getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ActivityStackManager(application);
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /** How many of the app's activities are alive. */
    public synchronized int getStackSize() {
        return activities.size();
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
