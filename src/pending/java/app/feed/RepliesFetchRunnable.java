/*
 * Runs on an executor and starts reply fetches for the comments in a feedback's list. For each
 * comment that ThreadingFeedbackHelper.shouldShowComment accepts, it picks a sort order, an
 * initial reply count and the next reply id on the thread path. It then asks CommentLoader to
 * queue a single-comment fetch whose result goes to SingleCommentFetchCallback. When a fetch is
 * queued and a tracker exists, that comment's observer counts the submission and marks a numbered
 * point. All work runs inside tracer sections that are closed in finally blocks.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class RepliesFetchRunnable implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.feedback.comments.events.loadmore.ThreadedRepliesFetcher$1";
	public final ThreadedRepliesFetcher fetcher;
	public final GraphQLFeedback feedback;
	public final ImmutableList replyIds;
	public final ImmutableList comments;
	public final GQLTypeModelWTreeShape1S0000000 feedbackTree;
	public final Tracker listener;

	public RepliesFetchRunnable(ThreadedRepliesFetcher fetcher, GraphQLFeedback feedback, ImmutableList comments, ImmutableList replyIds, GQLTypeModelWTreeShape1S0000000 feedbackTree, Tracker listener) {
	  this.fetcher = fetcher;
	  this.feedback = feedback;
	  this.comments = comments;
	  this.replyIds = replyIds;
	  this.feedbackTree = feedbackTree;
	  this.listener = listener;
	}

	@Override
	public final void run() {
	  Tracer.A02("ThreadedRepliesFetcher.fetchRepliesInternal");

	  try {
		 int commentCount = this.comments.size();

		 for(int i = 0; i < commentCount; ++i) {
			GraphQLComment comment = (GraphQLComment)this.comments.get(i);
			String nextReplyId = null;
			GraphQLFeedback commentFeedback;
			// A null comment gives null feedback here, and shouldShowComment receives both.
			if (comment == null) {
				commentFeedback = null;
			} else {
				commentFeedback = comment.ADb();
			}

			if(ThreadingFeedbackHelper.shouldShowComment(this.replyIds, comment, commentFeedback, this.feedbackTree)) {
				Integer order;
				// Reverse ordering on the comment's own feedback selects REVERSE_ORDER; otherwise
				// DEFAULT_VALUE is passed to the result handler.
				if(FeedbackOrder.isReverseOrder(commentFeedback)) {
					order = Constants.REVERSE_ORDER;
				} else {
				 order = Constants.DEFAULT_VALUE;
				}

				// The reply id that follows this comment in the thread path, if any.
				boolean hasNextReply = this.replyIds != null && comment.ADN() + 1 < this.replyIds.size();
				// The initial reply count comes from one of two gatekeeper long values, chosen by
				// whether the comment's ADw() value is in a non-empty replyIds list. The chosen
				// long is then cast to int.
				int initialReplyCount = ListUtils.isNotEmpty(this.replyIds) && this.replyIds.contains(comment.ADw())
						? (int) ((ThreadingFeedbackHelper)ServiceLocator2.get(2, 9159, this.fetcher.threadRunner)).gatekeepers.getLong(566888438498927L)
						: (int) ((ThreadingFeedbackHelper)ServiceLocator2.get(2, 9159, this.fetcher.threadRunner)).gatekeepers.getLong(566888438433390L);
				CommentLoader commentLoader = (CommentLoader) ServiceLocator2.get(1, 34229, this.fetcher.threadRunner);
				if (hasNextReply) {
					nextReplyId = (String) this.replyIds.get(comment.ADN() + 1);
				}
				SingleCommentFetchCallback fetchCallback = new SingleCommentFetchCallback(this.fetcher, this.listener, comment);
				Tracer.A02("LoadMoreCommentsController.loadInitialReplies");
				boolean submitted;
				try {
					submitted = CommentLoader.fetchSingleComment(commentLoader, comment, initialReplyCount, this.feedback, nextReplyId, new SingleCommentResultHandler(commentLoader, fetchCallback, this.feedback, order));
				} finally {
					Tracer.A01();
				}
				if(submitted && this.listener != null) {
				   Tracer.A02("CommentsTTRCObserverDispatcher.onSubquerySubmitted");
				   try {
					  Tracker.checkComment(comment);
					  SubqueryObserver observer = Tracker.getObserver(this.listener, comment.ADw());
					  // The count grows per observer, so the third queued subquery for a comment
					  // marks SUBQUERIES_SUBMITTED_3.
					  int submittedCount = observer.submittedSubqueries.incrementAndGet();
					  String point = "SUBQUERIES_SUBMITTED_" + submittedCount;
					  observer.marker.markPoint(point);
					  if (this.listener.observersEnabled) {
						 // observers is written under the tracker's lock, and only when
						 // observersEnabled is set.
						 synchronized (this.listener.lock) {
							this.listener.observers.put(comment.ADw(), observer);
						 }
					  }
				   } finally {
					  Tracer.A01();
				   }
				}
			}
		 }
	  } finally {
		 Tracer.A01();
	  }

	}
}
