/*
 * Handles the result of a VOD comments fallback query owned by VodCommentsDownloader, acting only
 * while the downloader's fallbackFuture exists and is not cancelled. A result is used twice. A
 * nested model list is handed to the downloader's fetcher as an unpositioned fetch, and a sibling
 * model is parsed into comment events for the sink. Errors reach the sink with the same
 * unpositioned flag.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.comment.VodCommentsDownloader;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.LinkedList;

public final class VodCommentsFallbackCallback extends AbstractFutureCallback {
    public final VodCommentsDownloader downloader;

    public VodCommentsFallbackCallback(VodCommentsDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public final void handleResult(Object o) {
        GraphQLResult result2 = (GraphQLResult) o;
        if (this.downloader.fallbackFuture != null && !this.downloader.fallbackFuture.isCancelled()) {
            if (result2 != null) {
                // Each link of the nested path is null-checked; if any is missing, no fetch is
                // started, but the sink is still notified below.
                if (result2.data != null && ((GSTModelShape1S0000000) result2.data).getModel(2003) != null && ((GSTModelShape1S0000000) result2.data).getModel(2003).getModel(484) != null && ((GSTModelShape1S0000000) result2.data).getModel(2003).getModel(484).getModelList(341) != null) {
                    this.downloader.fetcher.fetchComments(((GSTModelShape1S0000000) result2.data).getModel(2003).getModel(484).getModelList(341), false, -1);
                }
            }
            LinkedList listParseComments = null;
            // Resolves the same nested node again, giving null when the result, its data or the
            // outer model is absent.
            GSTModelShape1S0000000 graphqlNode = (result2 == null || result2.data == null || ((GSTModelShape1S0000000) result2.data).getModel(2003) == null) ? null : ((GSTModelShape1S0000000) result2.data).getModel(2003).getModel(484);
            // Parsing also needs the inner model; without it the sink receives a null list.
            if (graphqlNode != null && graphqlNode.getModel(2046) != null) {
                listParseComments = VodCommentsDownloader.parseComments(graphqlNode.getModel(2046));
            }
            // Without a sink, the fetch above has still been started and only the notification is
            // skipped.
            if (this.downloader.eventSink != null) {
                this.downloader.eventSink.onCommentsLoaded(LiveEventType.LIVE_COMMENT_EVENT, listParseComments, false);
            }
        }
    }

    @Override
    public final void handleError(Throwable throwable) {
        if (this.downloader.fallbackFuture != null && !this.downloader.fallbackFuture.isCancelled() && this.downloader.eventSink != null) {
            this.downloader.eventSink.onCommentsError(LiveEventType.LIVE_COMMENT_EVENT, throwable, false);
        }
    }
}
