/*
 * Before logout, removes the experiment-data key from a preferences store and commits the edit.
 * This happens inside a Tracer section and a performance marker keyed from a shared counter. The
 * holder is resolved once to name the marker and again to reach its prefs. On an exception the
 * marker ends on the failure path, and the exception is rethrown unless its message mentions
 * binding.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class ClearExperimentDataLogoutTask implements Callable {
    public final LogoutExceptionHandler handler;
    public final AtomicInteger instanceKeyCounter;
    public final QuickPerformanceLogger performanceLogger;

    public ClearExperimentDataLogoutTask(LogoutExceptionHandler logoutExceptionHandler, AtomicInteger atomicInteger, QuickPerformanceLogger quickPerformanceLogger) {
        this.handler = logoutExceptionHandler;
        this.instanceKeyCounter = atomicInteger;
        this.performanceLogger = quickPerformanceLogger;
    }

    @Override
    public final Object call() {
        Tracer.A02("ClearExperimentDataAuthComponent.beforeLogout");
        // Each run draws a new instance key from the shared counter, so its start and end markers
        // match.
        int incrementAndGet = this.instanceKeyCounter.incrementAndGet();
        this.performanceLogger.markerStart(9699331, incrementAndGet, "type", ClassNameUtil.nameOf(((PrefsHolder2) ServiceLocator2.get(32, 25845, this.handler.authListener)).getClass()));
        try {
            PrefsEditor editor = ((PrefsHolder2) ServiceLocator2.get(32, 25845, this.handler.authListener)).prefs.edit();
            editor.remove(ExperimentDataKeys.EXPERIMENT_DATA);
            editor.commit();
            this.performanceLogger.markerEnd(9699331, incrementAndGet, (short) 2);
        } catch (Exception e) {
            this.performanceLogger.markerEnd(9699331, incrementAndGet, (short) 3);
            // A message lacking "bind" in any letter case, or no message at all, makes the
            // exception propagate after it is logged.
            if (!LogoutExceptionHandler.shouldIgnoreLogoutException(e)) {
                throw e;
            }
        } finally {
            Tracer.A01();
        }
        return null;
    }
}
