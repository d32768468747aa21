/*
 * Handles the result of the notifications query. Both outcomes post to the main looper to stop the
 * swipe spinner, because views must be touched on the UI thread. Success joins each node's text
 * with newlines and sets it into the fragment's Litho view as a text component, or the empty-state
 * string when no node had text. Failure only stops the spinner and soft-reports the error.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Shows the fetched notifications, one line of text per node of the answer (or that there are
 * none), and stops the refresh spinner; a failed fetch is reported and leaves what was shown.
 */
public final class NotificationsFetchCallback implements FutureCallback<GraphQLResult> {
    public final NotificationFragment fragment;

    public NotificationsFetchCallback(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(GraphQLResult result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.swipeContainer != null) {
                fragment.swipeContainer.setRefreshing(false);
            }
            // With no Litho view there is nothing to draw into; the spinner was still stopped
            // first.
            if (fragment.lithoView == null) {
                return;
            }
            StringBuilder lines = new StringBuilder();
            // A null result, or data that isn't a TreeJNI, falls through to the empty-state text.
            if (result != null && result.data instanceof TreeJNI) {
                for (TreeJNI node : ((TreeJNI) result.data).getTreeList("nodes".hashCode(), TreeJNI.class, 0)) {
                    String line = node.getStringValue("text".hashCode());
                    if (line != null) {
                        // A newline goes only between lines: nodes with texts "a", null and "b"
                        // give "a\nb".
                        lines.append(lines.length() == 0 ? "" : "\n").append(line);
                    }
                }
            }
            TextComponentBuilder text = new TextComponentBuilder();
            // The empty-state string also shows when there were nodes but none of them had text.
            text.text = lines.length() == 0 ? fragment.getString(R.string.lasso_notifications_empty) : lines;
            fragment.lithoView.setComponent(text);
        });
    }

    @Override
    public void onFailure(Throwable error) {
        // Only the spinner is stopped, so the text already shown stays. The report below runs at
        // once, on whatever thread delivered the failure.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.swipeContainer != null) {
                fragment.swipeContainer.setRefreshing(false);
            }
        });
        ((ErrorReporter2) ServiceLocator2.get(0, 41602, fragment.scopedProvider))
                .softReport("NotificationFragment", "Failed to fetch notifications", error);
    }
}
