package app.feed;

import com.facebook.confirmation.fragment.ConfCodeInputFragment;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.lasso.R;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The answer to a number confirmation's code sent again (a GraphQL mutation): the user who asked
 * for it is told it was sent; a failure shows the screen's default error.
 */
public final class ResendFutureCallback implements FutureCallback<GraphQLResult> {
    public final ConfCodeInputFragment fragment;
    public final boolean withProgress;

    public ResendFutureCallback(ConfCodeInputFragment fragment, boolean withProgress) {
        this.fragment = fragment;
        this.withProgress = withProgress;
    }

    @Override
    public void onSuccess(GraphQLResult result) {
        if (withProgress && fragment.getContext() != null) {
            fragment.toaster.show(new ErrorMessage(R.string.code_resent_phone));
        }
    }

    @Override
    public void onFailure(Throwable t) {
        if (fragment.getView() != null) {
            fragment.showError(null);
        }
    }
}
