/*
 * Handles a positioned VOD comments query, guarded by the downloader's pendingFuture and reading a
 * different pair of nested models than the fallback callback. The stored position is forwarded to
 * the fetcher with the positioned flag. Parsed comment events go to the sink marked as positioned.
 * Errors are reported only while the future is live and a sink exists.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.comment.VodCommentsDownloader;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.LinkedList;

public final class VodCommentsSuccessCallback extends AbstractFutureCallback {
    public final VodCommentsDownloader downloader;
    public final int position;

    public VodCommentsSuccessCallback(VodCommentsDownloader downloader, int position) {
        this.downloader = downloader;
        this.position = position;
    }

    @Override
    public final void handleResult(Object o) {
        GraphQLResult result2 = (GraphQLResult) o;
        if (this.downloader.pendingFuture != null && !this.downloader.pendingFuture.isCancelled()) {
            if (result2 != null) {
                // If any link of the nested path is null, no fetch is started, but the sink is
                // still notified below.
                if (result2.data != null && ((GSTModelShape1S0000000) result2.data).getModel(2002) != null && ((GSTModelShape1S0000000) result2.data).getModel(2002).getModel(483) != null && ((GSTModelShape1S0000000) result2.data).getModel(2002).getModel(483).getModelList(341) != null) {
                    // true and the index given at construction mark this fetch as positioned.
                    this.downloader.fetcher.fetchComments(((GSTModelShape1S0000000) result2.data).getModel(2002).getModel(483).getModelList(341), true, this.position);
                }
            }
            LinkedList listParseComments = null;
            GSTModelShape1S0000000 graphqlNode = (result2 == null || result2.data == null || ((GSTModelShape1S0000000) result2.data).getModel(2002) == null) ? null : ((GSTModelShape1S0000000) result2.data).getModel(2002).getModel(483);
            // Any non-null node is parsed, and the list stays null when the node is missing.
            if (graphqlNode != null) {
                listParseComments = VodCommentsDownloader.parseComments(graphqlNode.getModel(2046));
            }
            if (this.downloader.eventSink != null) {
                // The sink is called with a null list when nothing was parsed.
                this.downloader.eventSink.onCommentsLoaded(LiveEventType.LIVE_COMMENT_EVENT, listParseComments, true);
            }
        }
    }

    @Override
    public final void handleError(Throwable throwable) {
        if (this.downloader.pendingFuture != null && !this.downloader.pendingFuture.isCancelled() && this.downloader.eventSink != null) {
            this.downloader.eventSink.onCommentsError(LiveEventType.LIVE_COMMENT_EVENT, throwable, true);
        }
    }
}
