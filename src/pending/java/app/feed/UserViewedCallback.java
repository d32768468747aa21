/*
 * Receives the outcome of a user-viewed write: success is ignored, and a failure is reported as an
 * error event tagged with the class name plus "_sendUserViewed".
 */
package app.feed;

import com.facebook.instantarticles.genesis.IAPageLikeCTAFragment;

public final class UserViewedCallback implements ResultCallback {
    public final IAPageLikeCTAFragment fragment;

    public UserViewedCallback(IAPageLikeCTAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable error) {
        ErrorReporter2 reporter = (ErrorReporter2) ServiceLocator2.getService(4, 41602,
                fragment.serviceProvider);
        StringBuilder tag = new StringBuilder();
        tag.append(getClass().getSimpleName());
        tag.append("_sendUserViewed");
        ErrorReportBuilder builder = ErrorEvent.create(tag.toString(),
                "Error writing user viewed data");
        // The throwable must be set before build() so the report carries the cause.
        builder.throwable = error;
        reporter.report(builder.build());
    }
}
