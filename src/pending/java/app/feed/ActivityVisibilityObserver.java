/*
 * Relays activity resume and pause events to a list of weakly referenced VisibilityConfig objects,
 * so each live config can resume or pause its own updates with the host; the other lifecycle
 * callbacks do nothing and getVisibilityCount always reports 0. Before each relay, entries whose
 * referents were collected are pruned, unless the gate check says to skip pruning.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityVisibilityObserver implements ActivityLifecycleListener2 {
    public static SingletonHolder sharedState;
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Holds WeakReference entries to VisibilityConfig; null or collected entries are skipped by
     * the relay loops, so entries left behind by a skipped prune are passed over.
     */
    public final List observers = new ArrayList();
    public final LazyProvider2 featureGateProvider;
    public final Context context;

    @Override
    public void onCreated(final Activity activity) {
    }

    @Override
    public int getVisibilityCount() {
        return 0;
    }

    @Override
    public void onDestroyed(final Activity activity) {
    }

    public ActivityVisibilityObserver(Context context, LazyProvider2 gk) {
        this.context = context;
        this.featureGateProvider = gk;
    }

    @Override
    public void onStopped(final Activity activity) {
    }

    @Override
    public void onResumed(final Activity activity) {

        // Pruning is skipped only when the checker's checked field is false and isInternalBuild()
        // returns true; once checked is true, pruning always happens.
        final boolean shouldSkip = !((FacebookAppChecker) featureGateProvider.get()).checked
                ? ((FacebookAppChecker) featureGateProvider.get()).isInternalBuild()
                : false;
        if (!shouldSkip)
            WeakReferenceUtil.pruneCleared(observers);
        for (final Object item : observers) {
            final Reference ref = (WeakReference) item;
            final VisibilityConfig config = ref == null ? null : (VisibilityConfig) ref.get();
            if (config != null)
                config.onHostResumed();
        }
    }

    @Override
    public void onPaused(final Activity activity) {
        final boolean shouldSkip = !((FacebookAppChecker) featureGateProvider.get()).checked
                ? ((FacebookAppChecker) featureGateProvider.get()).isInternalBuild()
                : false;
        if (!shouldSkip)
            WeakReferenceUtil.pruneCleared(observers);
        for (final Object item : observers) {
            final Reference ref = (WeakReference) item;
            final VisibilityConfig config = ref == null ? null : (VisibilityConfig) ref.get();
            if (config != null)
                config.onHostPaused(config.updateInterval);
        }
    }

    @Override
    public void onStarted(final Activity activity) {
    }
}
