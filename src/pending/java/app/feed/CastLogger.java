/*
 * Reports cast events to an error reporter and writes each one to the local log first. The status,
 * message and throwable methods each reduce their input to a message string and hand it to
 * logEventWithMessage. That method names the report by joining a fixed prefix to the event
 * constant's name. getInstance builds one application-wide instance from the application injector.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;
import com.google.android.gms.common.api.Status;

@ApplicationScoped
public final class CastLogger {
    public static volatile CastLogger instance;
    public static final Class TAG = CastLogger.class;
    public final ErrorReporter2 eventLogger;

    public CastLogger(InjectorContext injectorContext) {
        this.eventLogger = ErrorReporterFactory.get(injectorContext);
    }

    public static final CastLogger getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (CastLogger.class) {
                InitGuard guard = InitGuard.acquire(instance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new CastLogger(applicationInjector);
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Static, and given the logger explicitly; for CastPlayer_VolumeUp the report name is the
     * prefix followed by CastPlayer_VolumeUp.
     */
    public static void logEventWithMessage(CastLogger castLogger, CastEvent castEvent, String message) {
        castLogger.eventLogger.report(ErrorEvent.newBuilder(new StringBuilder("CHROMECAST_").append(castEvent.toString()).toString(), message).build());
    }

    public final void logStatus(CastEvent castEvent, Status status) {
        Logger.logFormat(TAG, "log(%s, %s)", castEvent, status);
        // Puts A00 after the Code label and A02 after the Message label; a null status throws
        // NullPointerException when A00 is read, so nothing is reported.
        logEventWithMessage(this, castEvent, new StringBuilder("Code: ").append(status.A00).append(", Message: ").append(status.A02).toString());
    }

    public final void logMessage(CastEvent castEvent, String message) {
        Logger.logFormat(TAG, "log(%s, %s)", castEvent, message);
        logEventWithMessage(this, castEvent, message);
    }

    public final void logException(CastEvent castEvent, Throwable throwable) {
        Logger.logFormat(TAG, "log(%s, %s)", castEvent, throwable);
        // Only the throwable's message is sent, so a throwable without one yields "Exception:
        // null", because StringBuilder appends a null String as that text.
        logEventWithMessage(this, castEvent, new StringBuilder("Exception: ").append(throwable.getMessage()).toString());
    }
}
