/*
 * Forwards a successful GraphQL response to the owning task's onResult function. Failures are
 * dropped without any action here.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;

public final class GraphQlResultListener
implements ResultCallback8 {

	public final FetchCallable callable;

	public GraphQlResultListener(FetchCallable callable) {
		this.callable = callable;
	}

	@Override
	public final void onSuccess(Object result) {
		GraphQLResult graphQlResult = (GraphQLResult) result;
		this.callable.task.onResult.apply(graphQlResult);
	}

	@Override
	public final void onFailure(Throwable e) {
		// Do nothing.
	}
}
