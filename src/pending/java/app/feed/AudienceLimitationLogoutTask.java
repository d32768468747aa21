/*
 * Runs the audience-limitation refresher's before-logout step as a Callable, timed by a
 * performance marker and wrapped in a Tracer section. The refresher is looked up through the
 * handler's authListener provider so that its class name can tag the marker. The try body then
 * ends the marker on the success path. An exception ends it on the catch path and is rethrown
 * unless LogoutExceptionHandler judges it ignorable.
 */
package app.feed;

import com.facebook.audiencelimitation.util.AudienceLimitationStateRefresher;
import com.facebook.debug.tracer.Tracer;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class AudienceLimitationLogoutTask implements Callable {
    public final LogoutExceptionHandler handler;
    public final AtomicInteger instanceKeyCounter;
    public final QuickPerformanceLogger performanceLogger;

    public AudienceLimitationLogoutTask(LogoutExceptionHandler logoutExceptionHandler, AtomicInteger atomicInteger, QuickPerformanceLogger quickPerformanceLogger) {
        this.handler = logoutExceptionHandler;
        this.instanceKeyCounter = atomicInteger;
        this.performanceLogger = quickPerformanceLogger;
    }

    @Override
    public final Object call() {
        Tracer.A02("AudienceLimitationStateRefresher.beforeLogout");
        // The shared counter hands each run its own marker instance key, so markers from tasks run
        // side by side stay distinct; a counter at 4 yields key 5.
        int incrementAndGet = this.instanceKeyCounter.incrementAndGet();
        this.performanceLogger.markerStart(9699331, incrementAndGet, "type", ClassNameUtil.nameOf(((AudienceLimitationStateRefresher) ServiceLocator2.get(5, 25061, this.handler.authListener)).getClass()));
        try {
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
