/*
 * Writes the mutation's outcome back onto the updater's public fields, so the updater holds only
 * its latest answer.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;

/** Records the answer to the ProfileViewsPermissionUpdater's mutation; a failure is also reported softly. */
public final class ProfileViewsPermissionCallback implements FutureCallback<GraphQLResult> {
    public final ProfileViewsPermissionUpdater updater;

    public ProfileViewsPermissionCallback(ProfileViewsPermissionUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onSuccess(GraphQLResult result) {
        updater.lastResult = result;
        // Clearing the error here means lastError is non-null only when the latest attempt failed.
        updater.lastError = null;
    }

    @Override
    public void onFailure(Throwable error) {
        // lastResult is left as it was on failure, so it may still hold an earlier success.
        updater.lastError = error;
        ((ErrorReporter2) ServiceLocator2.lookup(0, 41602, updater.provider)).softReport(
                "ProfileViewsPermissionUpdater", "Failed to update the setting", error, 1);
    }
}
