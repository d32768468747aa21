/*
 * Drives one performance marker from fragment lifecycle callbacks. View creation and resume add
 * named points. View destruction, destroy, pause and stop end the marker as cancelled, with the
 * callback name as the cancel source. endWithSuccess ends it with a success status. One
 * application-wide instance is created lazily, and each marker call resolves the helper and the
 * logger through the provider at call time.
 */
package app.feed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.inject.ApplicationScoped;
import com.facebook.quicklog.QuickPerformanceLogger;

@ApplicationScoped
public final class FragmentPerfLogger extends ActivityResultHandler2 {
    /**
     * Volatile so the unlocked first null check in getInstance sees a fully constructed instance.
     */
    public static volatile FragmentPerfLogger instance;
    public ScopedProvider2 provider;
    public final PerfMarkerState state;

    /**
     * Double-checked lazy creation: the lock is taken only while instance is null, a null guard
     * skips construction, and release runs in finally even if the constructor throws.
     */
    public static final FragmentPerfLogger getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (FragmentPerfLogger.class) {
                InitGuard guard = InitGuard.start(instance, injector);
                if (guard != null) {
                    try {
                        instance = new FragmentPerfLogger(injector.getApplicationInjector());
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    public static void endWithSuccess(FragmentPerfLogger logger, String str) {
        boolean timestampPending;
        PerfMarkerState perfState = logger.state;
        // A timestamp counts as pending when it was set but its override has not been applied.
        // Example: timestampSet true and overrideApplied false block the success end entirely.
        if (perfState.timestampSet && !perfState.overrideApplied) {
            timestampPending = true;
        } else {
            timestampPending = false;
        }
        if (!timestampPending && perfState.inProgress && perfState.enabled) {
            annotate(logger, "ENDED_WITH_TIMESTAMP_OVERRIDE", Boolean.toString(false));
            annotate(logger, "SUCCESS_SOURCE", str);
            ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, ((PerfMarkerHelper) ServiceLocator2.getService(0, 17268, logger.provider)).instanceId)).markerEnd(655557, (short) 2);
        }
    }

    public static void markEvent(FragmentPerfLogger logger, String str) {
        ((PerfMarkerHelper) ServiceLocator2.getService(0, 17268, logger.provider)).markPoint(str);
    }

    public static void annotate(FragmentPerfLogger logger, String str, Object obj) {
        String strVal;
        // A null value is still recorded, as the literal text "null".
        if (obj != null) {
            strVal = obj.toString();
        } else {
            strVal = "null";
        }
        ((PerfMarkerHelper) ServiceLocator2.getService(0, 17268, logger.provider)).addAnnotation(str, strVal);
    }

    /**
     * Records the cancel source before ending the marker, with (short) 4 instead of the success
     * path's (short) 2.
     */
    private void markCancelled(String str) {
        annotate(this, "CANCEL_SOURCE", str);
        ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, ((PerfMarkerHelper) ServiceLocator2.getService(0, 17268, this.provider)).instanceId)).markerEnd(655557, (short) 4);
    }

    @Override
    public void onFragmentViewCreated(Fragment fragment, View view, Bundle bundle) {
        markEvent(this, "FRAGMENT_VIEW_CREATED");
    }

    @Override
    public void onFragmentViewDestroyed(Fragment fragment) {
        markCancelled("FRAGMENT_VIEW_DESTROYED");
    }

    @Override
    public void onFragmentDestroyed(Fragment fragment) {
        markCancelled("FRAGMENT_DESTROYED");
    }

    @Override
    public void onFragmentPaused(Fragment fragment) {
        markCancelled("FRAGMENT_PAUSE");
    }

    @Override
    public void onFragmentResumed(Fragment fragment) {
        markEvent(this, "FRAGMENT_RESUME");
    }

    @Override
    public void onFragmentStopped(Fragment fragment) {
        markCancelled("FRAGMENT_STOP");
    }

    public FragmentPerfLogger(InjectorContext injector) {
        this.state = new PerfMarkerState();
        this.provider = new ScopedProvider2(1, injector);
    }
}
