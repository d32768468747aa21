/*
 * Idle callback that restores the pending story store once. Depending on a setting read through
 * the injector, init either schedules an immediate task that ends in runInitialization or calls
 * runInitialization inline. runInitialization uses a shared preference and a gatekeeper to choose
 * how to restore from the database, then sets the static initialized flag so later calls do
 * nothing.
 */
package app.feed;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class PendingStoryStoreInitializer implements IdleCallback {
    public static boolean initialized;
    public static volatile PendingStoryStoreInitializer instance;
    public ScopedProvider2 injector;

    public PendingStoryStoreInitializer(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(5, injectorContext);
    }

    public static void runInitialization(PendingStoryStoreInitializer initializer) {
        if (!initialized) {
            // The preference defaults to true when absent, so only an explicit false falls through
            // to the gatekeeper check; if that is also false, nothing is restored but the flag is
            // still set.
            if (((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, initializer.injector)).getBoolean(PendingStoryPrefs.MIGRATED_KEY, true)) {
                PendingStoryStore.restoreFromDb((PendingStoryStore) ServiceLocator2.getInstance(1, 25213, initializer.injector), false);
            } else if (((GatekeeperStore3) ServiceLocator2.getInstance(2, 8227, initializer.injector)).getBoolean(610, false)) {
                PendingStoryStore.restoreFromDb((PendingStoryStore) ServiceLocator2.getInstance(1, 25213, initializer.injector), true);
            }
            initialized = true;
        }
    }

    @Override // app.feed.IdleCallback
    public final synchronized void init() {
        // When this setting is enabled, the work goes to the task scheduler as an IMMEDIATE task
        // named InitializingPendingStoryStore with id 1000001; otherwise it runs inside this
        // synchronized method.
        if (((GatekeeperStore2) ServiceLocator2.getInstance(3, 8197, this.injector)).setting.isEnabled(287260299172328L)) {
            TaskBuilder builder = new TaskBuilder();
            builder.setPriority(TaskPriority.IMMEDIATE);
            builder.setName("InitializingPendingStoryStore");
            InitializerTask task = new InitializerTask(this);
            builder.runnable = task;
            builder.taskId = 1000001;
            Task scheduledTask = builder.build();
            TaskScheduler.schedule((TaskScheduler) ServiceLocator2.getInstance(4, 8823, this.injector), scheduledTask, true);
        } else {
            runInitialization(this);
        }
    }

    @Override // app.feed.IdleCallback
    public final String getName() {
        return "PendingStoryStoreInitializer";
    }
}
