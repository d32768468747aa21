/*
 * Application-wide tracker that reports one performance marker, MARKER_ID, through
 * QuickPerformanceLogger. It reaches the logger via a PerfMarkerHelper resolved from its own
 * scope. Stages and annotations go to the helper, while points, summaries and the end call go
 * straight to the logger. Each of the four fragment lifecycle callbacks it overrides runs the
 * parent's handling first. It then ends the marker and records which callback did so.
 */
package app.feed;

import androidx.fragment.app.Fragment;

import com.facebook.graphservice.interfaces.Summary;
import com.facebook.inject.ApplicationScoped;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicBoolean;

@ApplicationScoped
public final class FragmentPerformanceLogger extends AbstractStoryTracker {

    /**
     * Marker id passed to every call that names a marker.
     */
    private static final int MARKER_ID = 655557;

    public ScopedProvider2 injector;

    public final AtomicBoolean markerStarted = new AtomicBoolean();

    public FragmentPerformanceLogger(InjectorContext injector){
        this.injector = new ScopedProvider2(1,injector);
    }

    public static volatile FragmentPerformanceLogger instance;
    /**
     * Lazy singleton: the volatile field lets the unlocked check see a fully built instance.
     * Construction runs inside an InitGuard with the application-level injector, not the one
     * passed in. If enter returns null, nothing is built here and the current value, possibly
     * null, is returned.
     */
    public static final FragmentPerformanceLogger getInstance(InjectorContext injector){
        if (instance== null) {
            synchronized (FragmentPerformanceLogger.class) {
                InitGuard guard = InitGuard.enter(instance,injector);
                if (guard != null) {
                    try {
                        final InjectorContext applicationScope = injector.getApplicationInjector();
                        instance = new FragmentPerformanceLogger(applicationScope);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }
    /**
     * Records the source under CANCEL_SOURCE first, then ends the marker with action code 4.
     */
    private void cancelWithSource(String name){
        addAnnotation("CANCEL_SOURCE",name);
        final QuickPerformanceLogger performanceLogger = ((QuickPerformanceLogger)ServiceLocator2.resolve(0,8690,((PerfMarkerHelper)ServiceLocator2.resolve(0,17268,injector)).injector));
        performanceLogger.markerEnd(MARKER_ID,(short) 4);
    }

    @Override
    public final void logSummary(Summary summary) {
        final PerfMarkerHelper perfMarkerHelper = (PerfMarkerHelper)ServiceLocator2.resolve(0,17268,injector);
        if (summary!=null){
            final QuickPerformanceLogger performanceLogger = ((QuickPerformanceLogger)ServiceLocator2.resolve(0,8690,perfMarkerHelper.injector));
            PerformanceSummaries.log(performanceLogger, MARKER_ID, 0, null, summary);

        }

    }

    @Override
    public final void logStage(String name) {
        final PerfMarkerHelper perfMarkerHelper = (PerfMarkerHelper)ServiceLocator2.resolve(0,17268,injector);
        perfMarkerHelper.logStage(name);
    }

    @Override
    public final void logPoint(String name, long timeStamp) {
        final QuickPerformanceLogger performanceLogger = ((QuickPerformanceLogger)ServiceLocator2.resolve(0,8690,((PerfMarkerHelper)ServiceLocator2.resolve(0,17268,injector)).injector));
        performanceLogger.markerPoint(MARKER_ID,name,timeStamp);
    }

    @Override
    public final void addAnnotation(String key, Object value) {
        // A null value is sent as the text "null", since the helper takes strings.
        String valueCasted = value!=null? value.toString():"null";
        final PerfMarkerHelper perfMarkerHelper = (PerfMarkerHelper)ServiceLocator2.resolve(0,17268,injector);
        perfMarkerHelper.addAnnotation(key,valueCasted);
    }

    @Override
    public final void onFragmentViewDestroyed(Fragment fragment) {
        super.onFragmentViewDestroyed(fragment);
        cancelWithSource("FRAGMENT_VIEW_DESTROYED");
    }

    @Override
    public final void onFragmentDestroyed(Fragment fragment) {
        super.onFragmentDestroyed(fragment);
        cancelWithSource("FRAGMENT_DESTROYED");
    }

    @Override
    public final void onFragmentPaused(Fragment fragment) {
        super.onFragmentPaused(fragment);
        cancelWithSource("FRAGMENT_PAUSE");
    }

    @Override
    public final void onFragmentStopped(Fragment fragment) {
        super.onFragmentStopped(fragment);
        cancelWithSource("FRAGMENT_STOP");
    }
}
