/*
 * Before logout, disables the login listener kept by a holder that is resolved from the handler's
 * authListener provider. This runs inside a Tracer section and a performance marker keyed from a
 * shared counter. The holder is resolved once to name the marker and again to reach the listener.
 * An exception ends the marker on the failure path and propagates unless LogoutExceptionHandler
 * decides to swallow it.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class LoginLogoutListenerLogoutTask implements Callable {
    public final LogoutExceptionHandler handler;
    public final AtomicInteger instanceKeyCounter;
    public final QuickPerformanceLogger performanceLogger;

    public LoginLogoutListenerLogoutTask(LogoutExceptionHandler logoutExceptionHandler, AtomicInteger atomicInteger, QuickPerformanceLogger quickPerformanceLogger) {
        this.handler = logoutExceptionHandler;
        this.instanceKeyCounter = atomicInteger;
        this.performanceLogger = quickPerformanceLogger;
    }

    @Override
    public final Object call() {
        Tracer.A02("LoginLogoutListener.onBeforeLogout");
        int incrementAndGet = this.instanceKeyCounter.incrementAndGet();
        this.performanceLogger.markerStart(9699331, incrementAndGet, "type", ClassNameUtil.nameOf(((LoginLogoutListenerHolder) ServiceLocator2.get(10, 8821, this.handler.authListener)).getClass()));
        try {
            LoginListener loginListener = ((LoginLogoutListenerHolder) ServiceLocator2.get(10, 8821, this.handler.authListener)).listener;
            // A holder with no listener set is not an error: the step just ends the marker on the
            // success path.
            if (loginListener != null) {
                loginListener.setEnabled(false);
            }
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
