/*
 * Handles the completion of a live-comments page request for a LiveCommentsDownloader. On success
 * it extracts the top-level comment edges from the GraphQL result, converts each one to a
 * CachedComment and hands the list to the downloader. A failure or a missing payload is delivered
 * as an error instead. Both paths hold the downloader's monitor and do nothing when its
 * pendingFuture is null or cancelled, so a superseded request cannot deliver anything.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.store.LiveCommentsDownloader;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedList;

public final class CommentsFetchCallback2 extends AbstractFutureCallback {
    public final LiveCommentsDownloader downloader;

    public CommentsFetchCallback2(LiveCommentsDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        // Holding the downloader's lock keeps the pendingFuture check and the delivery together,
        // so a cancellation cannot slip in between them.
        synchronized(this.downloader) {
            if (this.downloader.pendingFuture != null) {
                if (!this.downloader.pendingFuture.isCancelled()) {
                    CachedComment firstLevelComment = null;
                    // Walks the nested models at 1071 and then 482 and yields null at the first
                    // missing step, so an empty or partial response is delivered as an error with
                    // no throwable.
                    GSTModelShape1S0000000 node =
                            graphQLResult == null || graphQLResult.result == null || ((GSTModelShape1S0000000)graphQLResult.result).getModel(1071) == null || ((GSTModelShape1S0000000)graphQLResult.result).getModel(1071).getModel(482) == null ? null :
                            ((GSTModelShape1S0000000)graphQLResult.result).getModel(1071).getModel(482);
                    if (node == null) {
                        this.downloader.deliverError(null);
                    } else {
                        node = (GSTModelShape1S0000000) node.getTree(-1311285127, GSTModelShape1S0000000.class, 1302707750);
                        // A missing comments tree is soft-reported under a name built from the
                        // downloader class name plus "_parseComments" before the error is
                        // delivered.
                        if (node == null) {
                            ((ErrorReporter2) ServiceLocator2.get(1, 41602, this.downloader.injectorProvider)).softReport(
                                    new StringBuilder().append("com.facebook.facecast.display.liveevent.store.LiveCommentsDownloader").append("_parseComments").toString(),
                                    "Top level comments were null.");
                            this.downloader.deliverError(null);
                            return;
                        }
                        AbstractCollection edges = node.getTreeList(96356950, GSTModelShape1S0000000.class, 1806289740);
                        LinkedList unwrappedCommentItems = new LinkedList();
                        Iterator edgeIterator = edges.iterator();

                        while(edgeIterator.hasNext()) {
                            GSTModelShape1S0000000 edge = (GSTModelShape1S0000000)edgeIterator.next();
                            Object commentModel = edge.getNode(82);
                            // Edges with no node, or whose node does not convert, are skipped.
                            firstLevelComment = commentModel == null ? null : CachedComment.fromModel(commentModel);
                            if (firstLevelComment != null) {
                                // edges arrive newest last, so the list is built in reverse
                                unwrappedCommentItems.addFirst(firstLevelComment);
                            }
                        }

                        // Hands over the list even when it is empty, for example when no edge
                        // converted.
                        this.downloader.processPageInfoAndDeliverComments(unwrappedCommentItems);
                    }
                }

            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        synchronized(this.downloader) {
            if (this.downloader.pendingFuture != null) {
                if (!this.downloader.pendingFuture.isCancelled()) {
                    // The throwable is passed through unchanged.
                    this.downloader.deliverError(throwable);
                }
            }
        }
    }
}
