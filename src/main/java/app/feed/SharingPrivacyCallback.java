/*
 * Writes the outcome of an updater's mutation back onto that updater: a success replaces
 * lastResult and clears lastError, while a failure sets lastError and soft-reports it.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;

/** Records the answer to the SharingPrivacyUpdater's mutation; a failure is also reported softly. */
public final class SharingPrivacyCallback implements FutureCallback<GraphQLResult> {
    public final SharingPrivacyUpdater updater;

    public SharingPrivacyCallback(SharingPrivacyUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onSuccess(GraphQLResult result) {
        // Clearing the error marks the latest attempt as having succeeded.
        updater.lastResult = result;
        updater.lastError = null;
    }

    @Override
    public void onFailure(Throwable error) {
        // lastResult is left as it was, so it may still hold an earlier success.
        updater.lastError = error;
        ((ErrorReporter2) ServiceLocator2.lookup(0, 41602, updater.provider)).softReport(
                "SharingPrivacyUpdater", "Failed to update the setting", error, 1);
    }
}
