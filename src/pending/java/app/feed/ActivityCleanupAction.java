/*
 * Unit of work for the activity cleaner, selected by an int type. Types 0 and 3 call
 * maybeFinishPrevious. Type 1 registers the activity with the stack manager, optionally sets its
 * timestamp and re-sorts the records. Unless background cleaning is enabled, type 1 then trims to
 * maxActivities with the activity itself spared. Type 4 removes the activity. Types 0, 2 and 4 end
 * by calling onStackChanged, type 1 calls it after sorting and again after a trim, type 3 skips
 * it, and other codes do nothing.
 */
package app.feed;

import android.app.Activity;

import com.facebook.common.activitycleaner.ActivityStackManager;

import java.util.Collections;

public final class ActivityCleanupAction {
    public final Activity activity;
    public final ActivityCleaner cleaner;
    /**
     * Long.MIN_VALUE means no timestamp, so a type 1 action built with the three-argument
     * constructor leaves an existing record's timestamp unchanged.
     */
    public final long timestamp;
    public final int type;

    public ActivityCleanupAction(ActivityCleaner activityCleaner, int type, Activity activity) {
        this(activityCleaner, type, activity, Long.MIN_VALUE);
    }

    public ActivityCleanupAction(ActivityCleaner activityCleaner, int type, Activity activity, long timestamp) {
        this.cleaner = activityCleaner;
        this.type = type;
        this.activity = activity;
        this.timestamp = timestamp;
    }

    public final void perform() {
        int type = this.type;
        if (type == 0) {
            ActivityCleaner.maybeFinishPrevious(this.cleaner, this.activity);
        } else if (type == 1) {
            ActivityStackManager activityStackManager = this.cleaner.stackManager;
            Activity activity = this.activity;
            long timestamp = this.timestamp;
            synchronized (activityStackManager.activityRecords) {
                ActivityRecord activityRecord = (ActivityRecord) activityStackManager.recordsByActivity.get(activity);
                // A record is created only the first time an activity is seen, and totalAdded
                // counts only these; a repeat registration just refreshes the timestamp and
                // re-sorts.
                if (activityRecord == null) {
                    activityRecord = new ActivityRecord(activity);
                    activityStackManager.recordsByActivity.put(activity, activityRecord);
                    activityStackManager.activityRecords.add(activityRecord);
                    activityStackManager.totalAdded++;
                    boolean startedForResult = false;
                    Activity recordedActivity = (Activity) activityRecord.activityRef.get();
                    if (recordedActivity != null) {
                        // An activity with a calling activity was started for a result; such
                        // records go into resultRecords, which trimActivities checks before
                        // finishing anything.
                        if (recordedActivity.getCallingActivity() != null) {
                            startedForResult = true;
                        }
                        if (startedForResult) {
                            activityStackManager.resultRecords.add(activityRecord);
                        }
                    }
                }
                if (timestamp != Long.MIN_VALUE) {
                    // The record's own lock guards its timestamp and is taken inside the
                    // activityRecords lock.
                    synchronized (activityRecord) {
                        activityRecord.timestamp = timestamp;
                    }
                }
                // Sorting after every registration keeps activityRecords in comparator order,
                // which is the order trimActivities walks.
                Collections.sort(activityStackManager.activityRecords, ActivityRecord.comparator);
            }
            this.cleaner.stackManager.onStackChanged();
            ActivityCleaner activityCleaner = this.cleaner;
            // With background cleaning enabled no trim happens here, and the return also skips the
            // final onStackChanged.
            if (activityCleaner.backgroundCleanEnabled) {
                return;
            }
            // Passing this.activity as the current activity keeps the activity just registered
            // from being finished by its own trim.
            ActivityCleaner.trimActivities(activityCleaner, activityCleaner.maxActivities, this.activity);
        } else if (type == 3) {
            ActivityCleaner.maybeFinishPrevious(this.cleaner, this.activity);
            return;
        } else if (type == 4) {
            this.cleaner.stackManager.removeActivity(this.activity);
        } else if (type != 2) {
            return;
        }
        this.cleaner.stackManager.onStackChanged();
    }
}
