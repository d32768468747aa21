/*
 * Before logout, stores the crypto auth listener's current provider value in the listener, inside
 * a Tracer section and a performance marker keyed from a shared counter. The listener is resolved
 * once to tag the marker with its class name and a second time, with the same arguments, to do the
 * work. An exception ends the marker on the failure path and is rethrown unless
 * LogoutExceptionHandler finds "bind" in its message.
 */
package app.feed;

import com.facebook.crypto.module.LoggedInUserCrypto$AuthListener;
import com.facebook.debug.tracer.Tracer;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class AuthListenerLogoutTask implements Callable {
    public final LogoutExceptionHandler handler;
    public final AtomicInteger instanceKeyCounter;
    public final QuickPerformanceLogger performanceLogger;

    public AuthListenerLogoutTask(LogoutExceptionHandler logoutExceptionHandler, AtomicInteger atomicInteger, QuickPerformanceLogger quickPerformanceLogger) {
        this.handler = logoutExceptionHandler;
        this.instanceKeyCounter = atomicInteger;
        this.performanceLogger = quickPerformanceLogger;
    }

    @Override
    public final Object call() {
        Tracer.A02("AuthListener.beforeLogout");
        // incrementAndGet gives this run a fresh key, so start and end calls below pair up even
        // when several tasks share the counter.
        int incrementAndGet = this.instanceKeyCounter.incrementAndGet();
        this.performanceLogger.markerStart(9699331, incrementAndGet, "type", ClassNameUtil.nameOf(((LoggedInUserCrypto$AuthListener) ServiceLocator2.get(12, 24688, this.handler.authListener)).getClass()));
        try {
            LoggedInUserCrypto$AuthListener loggedInUserCrypto$AuthListener = (LoggedInUserCrypto$AuthListener) ServiceLocator2.get(12, 24688, this.handler.authListener);
            loggedInUserCrypto$AuthListener.A00 = (String) loggedInUserCrypto$AuthListener.A04.get();
            this.performanceLogger.markerEnd(9699331, incrementAndGet, (short) 2);
        } catch (Exception e) {
            this.performanceLogger.markerEnd(9699331, incrementAndGet, (short) 3);
            // A null message counts as not ignorable, so such an exception always propagates after
            // being logged.
            if (!LogoutExceptionHandler.shouldIgnoreLogoutException(e)) {
                throw e;
            }
        } finally {
            Tracer.A01();
        }
        return null;
    }
}
