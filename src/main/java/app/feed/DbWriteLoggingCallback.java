/*
 * Logs how a pending story's database write ended. As a Guava FutureCallback, it runs once the
 * future it is attached to completes. Either outcome is logged under the session id, with the
 * source as the extra. A failure is also soft-reported with its throwable.
 */
package app.feed;

import com.google.common.util.concurrent.FutureCallback;

/** Logs how a pending story's database write ended; a failed write is also soft-reported. */
public final class DbWriteLoggingCallback implements FutureCallback {
    public final PendingStoryPersistence persistence;
    public final String sessionId;
    public final String source;

    public DbWriteLoggingCallback(PendingStoryPersistence persistence, String sessionId, String source) {
        this.persistence = persistence;
        this.sessionId = sessionId;
        this.source = source;
    }

    @Override
    public void onSuccess(Object result) {
        ((ActivityLogger) ServiceLocator2.getLocal(1, 8790, persistence.injectionContext)).logEventWithExtra(sessionId, "PendingStoryStorePersistence", "db_write_success", source);
    }

    /**
     * The logger and the error reporter are looked up through the persistence's injection context
     * when the callback fires, not held as fields.
     */
    @Override
    public void onFailure(Throwable t) {
        ((ActivityLogger) ServiceLocator2.getLocal(1, 8790, persistence.injectionContext)).logEventWithExtra(sessionId, "PendingStoryStorePersistence", "db_write_failed", source);
        ((ErrorReporter2) ServiceLocator2.getLocal(2, 41602, persistence.injectionContext)).softReport("pending_story_db_write_failed", t);
    }
}
