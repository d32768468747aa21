/*
 * Drives a process-wide lifecycle owner from per-activity callbacks. It decrements the owner's
 * resumed and started counts as activities pause and stop. The last pause is deferred through a
 * delayed runnable, and ON_STOP is dispatched only once the pause has been sent and no activity
 * remains started. On newer platforms each created activity gets its own callbacks object; on
 * older ones the report fragment is given the owner's initialization listener.
 */
package app.feed;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

public final class ProcessLifecycleCallbacks extends ActivityLifecycleCallbacks
{
    public final ProcessLifecycleOwner owner;

    public ProcessLifecycleCallbacks(ProcessLifecycleOwner processlifecycleowner)
    {
        super();
        owner = processlifecycleowner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle)
    {
        // Below API 29 the listener is wired through the report fragment found by tag. The cast
        // and field access throw if that fragment is absent.
        if (Build.VERSION.SDK_INT < 29)
        {
            ((LifecycleReportFragment)activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")).initializationListener = owner.initializationListener;
        }
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
        ProcessLifecycleOwner processlifecycleowner = owner;
        // The pause is not dispatched at once. When the last resumed activity pauses, the owner's
        // runnable is posted to run 700 ms later.
        if (--processlifecycleowner.resumedCount == 0)
        {
            processlifecycleowner.handler.postDelayed(processlifecycleowner.delayedPauseRunnable, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle)
    {
        // Activity.registerActivityLifecycleCallbacks exists from API 29, so this path serves
        // newer platforms, while the fragment path serves older ones.
        activity.registerActivityLifecycleCallbacks(new ActivityCallbacks(this));
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        ProcessLifecycleOwner processlifecycleowner = owner;
        // ON_STOP goes out only when the started count reaches zero and a pause was already sent,
        // and stopSent records that it was.
        if (--processlifecycleowner.startedCount == 0 && processlifecycleowner.pauseSent)
        {
            processlifecycleowner.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            processlifecycleowner.stopSent = true;
        }
    }
}
