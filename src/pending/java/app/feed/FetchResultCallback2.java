/*
 * Handles the result of one comment fetch. If the fetcher still has a consumer and an uncancelled
 * pending request, it pulls at most one comment out of the nested GraphQL model and hands it to
 * the consumer. In every case it then asks the fetcher for a delay and sets the next fetch time to
 * baseTime plus that delay.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShapeNode;

import java.util.LinkedList;

public final class FetchResultCallback2 extends AbstractFutureCallback {

    public final TimerSubscriber fetch;

    public FetchResultCallback2(final TimerSubscriber abstractFeedFetcher) {
        this.fetch = abstractFeedFetcher;
    }

    @Override
    public void onSuccess(final Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        int numComments;
        // if we're still in use and we have a pending request
        if (fetch.consumer != null && fetch.pendingFuture != null && !fetch.pendingFuture.isCancelled()) {
            LinkedList<LiveComment> comments = null;
            if (result != null) {
                final GSTModelShapeNode rootComments = ((GSTModelShapeNode) ((GraphQLResultHolder) result).data);
                final GSTModelShapeNode mediaNode;
                // Each level of the child path is null-checked before the next one is read, so any
                // missing level leaves comments null and nothing is delivered.
                if (rootComments != null
                        && rootComments.getChildModel(864) != null
                        && rootComments.getChildModel(864).getChildModel(1586) != null
                        && rootComments.getChildModel(864).getChildModel(1586).getChildModel(1587) != null) {
                    mediaNode = (GSTModelShapeNode) rootComments.getChildModel(864).getChildModel(1586).getChildModel(1587)
                            .getTypedModel(954925063, GSTModelShapeNode.class, -1605233356);
                    if (mediaNode != null && mediaNode.getStringField(147) != null) {
                        comments = new LinkedList<>();
                        final LiveComment currentCommentData = new LiveComment(TextEntityConverter.convert(
                                mediaNode.getStringField(147)), mediaNode.getListField(31));
                        comments.add(currentCommentData);
                    }
                }
            }

            if (comments != null && !comments.isEmpty()) {
                fetch.consumer.onCommentsReceived(comments);
            }
            // numComments holds the delay returned by computeDelay, with 5 passed as the prior
            // page count.
            numComments = fetch.computeDelay(result, 5);
        } else {
            numComments = fetch.computeDelay(null, 5);
        }

        // For example, baseTime 10000 and a delay of 3000 give a nextFetchTime of 13000; only the
        // time is set here, and no fetch is started.
        fetch.nextFetchTime = fetch.baseTime + numComments;
    }

    @Override
    public void onFailure(final Throwable t) {
        // A failed fetch is handled like a stale one: the delay is computed with no result.
        int numComments = 0;
        numComments += fetch.computeDelay(null, 5);
        fetch.nextFetchTime = fetch.baseTime + numComments;
    }
}
