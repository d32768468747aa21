/*
 * Runnable for the cleaner's background executor that trims the activity stack to at most three
 * activities, with no current activity exempted from finishing.
 */
package app.feed;

public final class ActivityCleanTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.common.activitycleaner.ActivityCleaner$2";
    public final ActivityCleaner cleaner;

    public ActivityCleanTask(ActivityCleaner activityCleaner) {
        this.cleaner = activityCleaner;
    }

    @Override
    public final void run() {
        ActivityCleaner.trimActivities(this.cleaner, 3, null);
    }
}
