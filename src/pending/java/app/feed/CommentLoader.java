/*
 * Loads comment data. A static helper reads the top-level comment ordering from feedback, and
 * fetchSingleComment queues one request per comment on a shared task runner. The constructor takes
 * its paginator, request factory and runner from the injector context.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLTopLevelCommentsOrdering;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class CommentLoader {
	public static GraphQLTopLevelCommentsOrdering getTopLevelOrdering(GraphQLFeedback feedback) {
		GQLTypeModelWTreeShape1S0000000 overview;
		GQLTypeModelWTreeShape1S0000000 orderingInfo;
		// Returns null as soon as the feedback or any model along the chain is null, so callers
		// must handle a missing ordering.
		return feedback == null || (overview = feedback.ADt()) == null || (orderingInfo = overview.AFK(472)) == null?null: orderingInfo.AEe();
	}
	public ScopedProvider2 threadRunner;
	public final CommentsPaginator paginator;
	public final RequestFactory commentFetcher;
	public final TaskRunner3 requestQueue;

	public CommentLoader(InjectorContext injectorContext) {
		this.threadRunner = new ScopedProvider2(3, injectorContext);
		this.paginator = CommentsPaginator.getInstance(injectorContext);
		this.commentFetcher = RequestFactory.getInstance(injectorContext);
		this.requestQueue = TaskRunner3.getInstance(injectorContext);
	}

	public static boolean fetchSingleComment(CommentLoader loader, GraphQLComment comment, int repliesCount, GraphQLFeedback feedback, String nextReplyId, ResultCallback2 callback) {
		SingleCommentFetchRequest request = new SingleCommentFetchRequest(loader, comment, repliesCount, feedback, nextReplyId);
		TaskRunner3 requestQueue = loader.requestQueue;
		// The queue key is "fetch_single_comment" followed by the comment's ADw() value. The
		// boolean from submit is what RepliesFetchRunnable treats as "submitted" before notifying
		// its tracker.
		StringBuilder key = new StringBuilder();
		key.append("fetch_single_comment");
		key.append(comment.ADw());
		return requestQueue.submit(key.toString(), request, callback);
	}
}
