/*
 * Collects the keys of recently fetched invitees into the share cache's fetched-key collection
 * from a GraphQL result. A failed query is soft-reported instead, with a message that includes a
 * string looked up through the cache's loader.
 */
package app.feed;

import com.facebook.facecast.display.sharedialog.utils.FacecastShareCache;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Iterator;

public final class InviteeFetchCallback extends GraphQLResultCallback {
    public final FacecastShareCache shareCache;

    public InviteeFetchCallback(FacecastShareCache cache) {
        super();
        shareCache = cache;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        // Any null along the way (the result, its data, or one of the nested trees) ends the
        // method without touching the cache.
        if (graphQLResult != null) {
            Object data = graphQLResult.data;
            if (data != null) {
                GSTModelShape1S0000000 viewer = (GSTModelShape1S0000000) data;
                // Each level of the nested tree path is null-checked before descending, so a
                // missing level or a missing list adds no keys at all.
                if (viewer.getTree(1964) != null && viewer.getTree(1964).getTree(1573) != null && viewer.getTree(1964).getTree(1573).getTreeList(97) != null) {
                    Iterator it = viewer.getTree(1964).getTree(1573).getTreeList(97).iterator();
                    while (it.hasNext()) {
                        GSTModelShape1S0000000 invitee = (GSTModelShape1S0000000) it.next();
                        // Invitees lacking the nested subtree are skipped one by one, while the
                        // rest of the list is still processed.
                        if (invitee.getTree(1072) != null) {
                            this.shareCache.mFetchedKeys.add(invitee.getTree(1072).getString(199));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        // The error category is the cache class name plus a _graphFailure suffix, and the
        // throwable is passed along with the message.
        Logger2.softError(FacecastShareCache.class.getName() + "_graphFailure", "Failed to fetch recent invitees for " + ((String) ServiceLocator2.get(2, 8855, shareCache.loader)), t);
    }
}
