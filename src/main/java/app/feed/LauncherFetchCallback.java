/*
 * Handles the result of a GraphQL fetch that opens a launcher. Success and failure both dismiss
 * the progress dialog. On success it digs a nested node out of the result and, if the node is
 * present, posts a LauncherRunnable to a Handler together with a freshly built logging context.
 */
package app.feed;

import android.os.Handler;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LauncherFetchCallback implements ResultCallback {
    public final LauncherHolder2 launcherHolder;
    public final ProgressDialog2 dialog;

    @Override
    public final void onFailure(Throwable t) {
        this.dialog.dismiss();
    }

    public LauncherFetchCallback(LauncherHolder2 launcherHolder, ProgressDialog2 dialog) {
        this.launcherHolder = launcherHolder;
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(Object result) {
        GSTModelShape1S0000000 homeNode;
        GraphQLResult graphResult = (GraphQLResult) result;
        this.dialog.dismiss();
        // Any missing level (null result, null data or null child tree) leaves homeNode null, and
        // the method ends without launching.
        if (graphResult == null || graphResult.data == null || ((GSTModelShape1S0000000) graphResult.data).getTreeValue(2223) == null) {
            homeNode = null;
        } else {
            homeNode = ((GSTModelShape1S0000000) graphResult.data).getTreeValue(2223);
        }
        if (homeNode != null) {
            Object recipientNode = homeNode.getModel(-285867715, GSTModelShape1S0000000.class, -988564847);
            LauncherHolder2 launcherHolder = this.launcherHolder;
            if (recipientNode != null) {
                // The logging context and the Handler both come from the launcher holder's
                // provider; posting defers the launch to the Handler's thread.
                CacheKey2 logger = ((FeedTemplateContextHolder) ServiceLocator2.getFromView(1, 16792, launcherHolder.provider)).newContextBuilder("WemPrivateSharingHomeLauncher").build();
                ((Handler) ServiceLocator2.getFromView(2, 8286, launcherHolder.provider)).post(new LauncherRunnable(launcherHolder, recipientNode, logger));
            }
        }
    }
}
