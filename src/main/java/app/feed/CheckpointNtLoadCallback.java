/*
 * Handles the checkpoint query result for one fragment. If the success payload is usable, it
 * builds a Litho component from one value of the response and switches the loading view to its
 * content. If the payload is empty or the call fails, it shows a "can't connect" error whose retry
 * runs the query again, then reports the error or logs an analytics event.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;

import java.util.concurrent.ExecutorService;

public final class CheckpointNtLoadCallback implements ResultCallback {
    public final CheckpointFlowNtContainerFragment fragment;

    public CheckpointNtLoadCallback(CheckpointFlowNtContainerFragment checkpointFlowNtContainerFragment) {
        this.fragment = checkpointFlowNtContainerFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResultHolder graphQLResult = (GraphQLResult) obj;
        CheckpointFlowNtContainerFragment checkpointFlowNtContainerFragment = this.fragment;
        // Drops the result once the fragment is no longer active, since onDestroyView may already
        // have cleared its views.
        if (!checkpointFlowNtContainerFragment.isActive()) {
            return;
        }
        // Each level is checked, so a null result, null data or a missing nested model all fall
        // through to the error branch instead of throwing.
        if (graphQLResult != null && graphQLResult.data != null && ((GSTModelShape) graphQLResult.data).getModel(228) != null) {
            Object value = ((GSTModelShape) graphQLResult.data).getModel(228).getValue(76);
            ComponentBuilderCBuilderShape1_0S0400000 builder = ItemComponentFactory.create(this.fragment.componentContext);
            builder.ADY(value);
            LithoView lithoView = this.fragment.lithoView;
            ComponentTreeBuilder treeBuilder = ComponentTree.create(this.fragment.componentContext, builder);
            treeBuilder.incrementalMount = false;
            lithoView.setComponentTree(treeBuilder.build());
            this.fragment.loadingView.showContent();
            return;
        }
        // An empty success gets the same error view and retry as a failure, but it is then
        // reported through the error reporter, not through analytics.
        checkpointFlowNtContainerFragment.loadingView.showError(checkpointFlowNtContainerFragment.getResourceString(R.string.cant_connect), new RetryHandler(checkpointFlowNtContainerFragment));
        ((ErrorReporter2) ServiceLocator2.getInstance(4, 41602, checkpointFlowNtContainerFragment.contextHolder)).report("CheckpointFlowNTContainerFragment", "Native checkpoint NT GraphQL call success but empty result");
    }

    @Override
    public final void onFailure(Throwable th) {
        CheckpointFlowNtContainerFragment checkpointFlowNtContainerFragment = this.fragment;
        if (!checkpointFlowNtContainerFragment.isActive()) {
            return;
        }
        // Same error view and retry as an empty result. Logging is then handed to another executor
        // from the scope as a LogLoadFailureTask, so this callback only updates the UI.
        checkpointFlowNtContainerFragment.loadingView.showError(checkpointFlowNtContainerFragment.getResourceString(R.string.cant_connect), new RetryHandler(checkpointFlowNtContainerFragment));
        ((ExecutorService) ServiceLocator2.getInstance(3, 8287, this.fragment.contextHolder)).execute(new LogLoadFailureTask(this.fragment, th));
    }
}
