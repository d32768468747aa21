/*
 * Adapts a GraphQL result for a wrapped ResultCallback. On success it reaches two levels into the
 * response data, converts that nested model with TreeModelConverter, and passes the converted
 * model, or null, on to the callback. Failures are forwarded unchanged.
 */
package app.feed;

import com.facebook.displaytimeinvalidation.protocol.DisplayTimeInvalidationMutationHelper;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class DisplayTimeInvalidationCallback implements ResultCallback {
    public final ResultCallback callback;
    public final DisplayTimeInvalidationMutationHelper helper;

    public DisplayTimeInvalidationCallback(DisplayTimeInvalidationMutationHelper displayTimeInvalidationMutationHelper, ResultCallback resultCallback) {
        this.helper = displayTimeInvalidationMutationHelper;
        this.callback = resultCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Stays null when the result, its data, or either nested level is missing, so the callback
        // receives null instead of an exception.
        GQLTypeModelWTreeShape1S0000000 textModel = null;
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // Only converts the nested model (383 -> 381) when every level is present.
        if (!(graphQLResult == null || graphQLResult.data == null || ((GSTModelShape1S0000000) graphQLResult.data).AHd(383) == null || ((GSTModelShape1S0000000) graphQLResult.data).AHd(383).AHd(381) == null)) {
            textModel = TreeModelConverter.convert(((GSTModelShape1S0000000) graphQLResult.data).AHd(383).AHd(381));
        }
        this.callback.onSuccess(textModel);
    }

    @Override
    public final void onFailure(Throwable th) {
        // The throwable is passed through without wrapping or logging.
        this.callback.onFailure(th);
    }
}
