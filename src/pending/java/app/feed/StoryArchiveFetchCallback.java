package app.feed;

import com.facebook.graphql.enums.GraphQLStoryArchiveAutoSavingMode;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Unwraps a GraphQL result into an AutoSavingModeResult for the delegate, and passes any failure
 * to the delegate unchanged.
 */
public final class StoryArchiveFetchCallback implements ResultCallback8 {
    public final StoryArchiveController listener;
    public final ResultCallback8 delegate;

    public StoryArchiveFetchCallback(StoryArchiveController storyArchiveController, ResultCallback8 delegate) {
        this.listener = storyArchiveController;
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(Object obj) {
        OperationResult graphQLResult = (GraphQLResult) obj;
        // Any missing level (null result, null data or either nested object) is reported as a
        // failure. So onSuccess on the delegate only ever receives a built result.
        if (graphQLResult == null || graphQLResult.data == null || ((GSTModelShape1S0000000) graphQLResult.data).AHd(2179) == null || ((GSTModelShape1S0000000) graphQLResult.data).AHd(2179).AHd(1937) == null) {
            this.delegate.onFailure(new Throwable("No valid response from server"));
            return;
        }
        // The value read from the innermost object is cast to GraphQLStoryArchiveAutoSavingMode,
        // with UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed alongside the read.
        this.delegate.onSuccess(new AutoSavingModeResult((GraphQLStoryArchiveAutoSavingMode) ((GSTModelShape1S0000000) graphQLResult.data).AHd(2179).AHd(1937).A06(-1682574975, GraphQLStoryArchiveAutoSavingMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)));
    }

    @Override
    public final void onFailure(Throwable th) {
        this.delegate.onFailure(th);
    }
}
