/*
 * Handles the outcome of a profile fetch. Both outcomes post their work to the main looper because
 * they touch the fragment's views. A success replaces the Litho view's content with text built
 * from the GraphQL tree, and a failure only stops the refresh indicator.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Shows the fetched profile (its name and handle, or that it could not be found) in place of the
 * loading spinner and stops the refresh indicator; a failed fetch is reported and leaves the spinner.
 */
public final class ProfileQueryCallback implements FutureCallback<GraphQLResult> {
    public final ServiceCaller caller;
    public final ProfileFragment fragment;

    public ProfileQueryCallback(ServiceCaller caller, ProfileFragment fragment) {
        this.caller = caller;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(GraphQLResult result) {
        // Posting keeps the view updates below on the UI thread, whatever thread delivers the
        // result.
        new Handler(Looper.getMainLooper()).post(() -> {
            stopRefreshing();
            // If the Litho view is null when the post runs, only the refresh indicator is stopped.
            if (fragment.lithoView == null) {
                return;
            }
            // A null result, or data that is not a tree, gives a null user and so the unavailable
            // text.
            TreeJNI user = result != null && result.data instanceof TreeJNI
                    ? ((TreeJNI) result.data).getTreeValue(TreeJNI.keyOf("user"), TreeJNI.class) : null;
            String name = user == null ? null : user.getStringValue(TreeJNI.keyOf("name"));
            String handle = user == null ? null : user.getStringValue(TreeJNI.keyOf("username"));
            TextComponentBuilder text = new TextComponentBuilder();
            // Example: name "Ana" with handle "ana" gives "Ana\n@ana", and with no handle just
            // "Ana". With no name the unavailable string is shown, even when a handle exists.
            text.text = name == null ? fragment.getString(R.string.lasso_profile_unavailable)
                    : handle == null ? name : name + "\n@" + handle;
            fragment.lithoView.setComponent(text);
        });
    }

    @Override
    public void onFailure(Throwable error) {
        // The view content is left as it was, and the error goes to the soft reporter with the
        // profile id.
        new Handler(Looper.getMainLooper()).post(this::stopRefreshing);
        ((ErrorReporter2) ServiceLocator2.get(0, 41602, caller.injector))
                .softReport("ProfileFragment", "Failed to fetch profile " + fragment.profileId, error);
    }

    /**
     * Both paths call this from main-looper posts; a null refresh layout makes it do nothing.
     */
    private void stopRefreshing() {
        if (fragment.swipeRefreshLayout != null) {
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
