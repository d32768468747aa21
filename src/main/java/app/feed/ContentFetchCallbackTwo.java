/*
 * Reports to the payments logger, for the FETCH_AUTH_CONTENT step and the session it was made
 * with: a success as a payflows_success event, a failure together with its error.
 */
package app.feed;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.google.common.util.concurrent.FutureCallback;

/** Logs how the auth content fetch ended, under its own logging session. */
public final class ContentFetchCallbackTwo implements FutureCallback<Object> {
    public final ContentCache cache;
    public final PaymentsLoggingSessionData sessionData;

    public ContentFetchCallbackTwo(ContentCache cache, PaymentsLoggingSessionData sessionData) {
        this.cache = cache;
        this.sessionData = sessionData;
    }

    private PaymentsLogger logger() {
        // The logger is looked up through the cache's injector context on each call instead of
        // being held.
        return (PaymentsLogger) ServiceLocator2.getService(2, 16969, cache.injectorContext);
    }

    @Override
    public void onSuccess(Object content) {
        logger().logEvent(sessionData, PaymentsFlowStep.FETCH_AUTH_CONTENT, "payflows_success");
    }

    @Override
    public void onFailure(Throwable error) {
        logger().logFailure(sessionData, PaymentsFlowStep.FETCH_AUTH_CONTENT, error);
    }
}
