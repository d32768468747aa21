/*
 * Adapts a success or failure callback to a ResultCallback4: failures pass straight through, and a
 * successful result's data object is forwarded. A null result or null data ends the call with
 * neither onResult nor onFailure invoked, so the inner callback hears nothing.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;

public final class ResultForwardingCallback implements ResultCallback8 {
    public final ExecutorBundle2 dependencies;
    public final ResultCallback4 inner;

    public ResultForwardingCallback(ExecutorBundle2 bundle, ResultCallback4 resultCallback4) {
        this.dependencies = bundle;
        this.inner = resultCallback4;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.inner.onFailure(th);
    }

    @Override
    public final void onSuccess(Object obj) {
        Object resultData;
        GraphQLResultHolder graphQLResult = (GraphQLResult) obj;
        if (graphQLResult != null && (resultData = graphQLResult.data) != null) {
            this.inner.onResult(resultData);
        }
    }
}
