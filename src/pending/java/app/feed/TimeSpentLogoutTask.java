/*
 * Before logout, calls the time-spent reporter's static A00 hook with the argument 2 and the
 * current time. The call is made inside a Tracer section and a performance marker keyed from a
 * shared counter. The reporter is resolved once to name the marker and again to make the call. An
 * exception ends the marker on the failure path and is rethrown unless LogoutExceptionHandler
 * finds "bind" in its message.
 */
package app.feed;

import com.facebook.analytics.timespent.TimeSpentEventReporter;
import com.facebook.debug.tracer.Tracer;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class TimeSpentLogoutTask implements Callable {
    public final LogoutExceptionHandler handler;
    public final AtomicInteger instanceKeyCounter;
    public final QuickPerformanceLogger performanceLogger;

    public TimeSpentLogoutTask(LogoutExceptionHandler logoutExceptionHandler, AtomicInteger atomicInteger, QuickPerformanceLogger quickPerformanceLogger) {
        this.handler = logoutExceptionHandler;
        this.instanceKeyCounter = atomicInteger;
        this.performanceLogger = quickPerformanceLogger;
    }

    @Override
    public final Object call() {
        Tracer.A02("TimeSpentEventReporter.beforeLogout");
        // incrementAndGet gives this run a unique key, so its start and end markers pair up.
        int incrementAndGet = this.instanceKeyCounter.incrementAndGet();
        this.performanceLogger.markerStart(9699331, incrementAndGet, "type", ClassNameUtil.nameOf(((TimeSpentEventReporter) ServiceLocator2.get(4, 24809, this.handler.authListener)).getClass()));
        try {
            TimeSpentEventReporter timeSpentEventReporter = (TimeSpentEventReporter) ServiceLocator2.get(4, 24809, this.handler.authListener);
            // The timestamp is read at this moment from the MillisClock resolved through the
            // reporter's own A00 injector, not through the task's handler.
            TimeSpentEventReporter.A00(timeSpentEventReporter, 2, ((MillisClock) ServiceLocator2.get(0, 26049, timeSpentEventReporter.A00)).now());
            this.performanceLogger.markerEnd(9699331, incrementAndGet, (short) 2);
        } catch (Exception e) {
            this.performanceLogger.markerEnd(9699331, incrementAndGet, (short) 3);
            if (!LogoutExceptionHandler.shouldIgnoreLogoutException(e)) {
                throw e;
            }
        } finally {
            Tracer.A01();
        }
        return null;
    }
}
