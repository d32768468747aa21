/*
 * Handles a suggest-edits GraphQL fetch for a SuggestEditsFragment. A result with a model is
 * rendered into the fragment's component tree, and a null result is reported as an error. After
 * any non-null or null result, the loading view is hidden and the LithoView is shown. A failure
 * only reports the error, so the loading view stays visible.
 */
package app.feed;

import com.facebook.crowdsourcing.suggestedits.fragment.SuggestEditsFragment;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentTree;

public final class SuggestEditsResultCallback implements ResultCallback8 {
    public final SuggestEditsFragment fragment;

    public SuggestEditsResultCallback(SuggestEditsFragment suggestEditsFragment) {
        this.fragment = suggestEditsFragment;
    }

    @Override
    public void onResult(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (graphQLResult != null) {
            SuggestEditsFragment suggestEditsFragment = this.fragment;
            // A non-null result whose model is null renders nothing, but it still reaches the
            // visibility switch below.
            if (graphQLResult != null && graphQLResult.model != null) {
                ComponentBuilderCBuilderShape1_0S0400000 builder = ComponentBuilderFactory4.create(suggestEditsFragment.componentContext);
                builder.ADZ(graphQLResult.model);
                ComponentTree componentTree = suggestEditsFragment.componentTree;
                // The first model builds a tree with incremental mount off and stores it on the
                // fragment. Later results reuse that tree and replace only its root,
                // synchronously.
                if (componentTree == null) {
                    ComponentTreeBuilder treeBuilder = ComponentTree.create(suggestEditsFragment.componentContext, builder);
                    treeBuilder.incrementalMountEnabled = false;
                    suggestEditsFragment.componentTree = treeBuilder.build();
                    suggestEditsFragment.lithoView.setComponentTree(suggestEditsFragment.componentTree);
                } else {
                    componentTree.setRoot(builder.ACw());
                }
            }
        } else {
            this.fragment.errorReporter.reportError("SuggestEditsFragment", "Fetch Suggest Edits NT failed.");
        }
        SuggestEditsFragment current = this.fragment;
        // 8 and 0 are View.GONE and View.VISIBLE, so the loading view is hidden and the LithoView
        // is shown.
        current.loadingView.setVisibility(8);
        current.lithoView.setVisibility(0);
    }

    @Override
    public void onFailure(Throwable th) {
        this.fragment.errorReporter.reportError("SuggestEditsFragment", "Fetch Suggest Edits NT failed.");
    }
}
