/*
 * Receives the result of the Explore templates request and renders it into the fragment's
 * LithoView. On success it stores the navigation payload in the fragment, stops the refresh
 * spinner, builds a component from that payload with an ExploreScrollListener attached, and sets
 * it on the view. On failure it stops the spinner and soft-reports the error with the fragment's
 * tag.
 */
package app.feed;

import com.google.common.base.Preconditions;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.explore.ExploreFragment;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.LithoView;

/**
 * Listens for the result of the Explore templates graphQL request and shows the templates, or
 * reports the failure.
 */

public final class ExploreTemplateListener implements ResultCallback8 {
    public final ExploreFragment fragment;

    public ExploreTemplateListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object newResult) {
        final GraphQLResultHolder result = (GraphQLResult) newResult;
        // If any level of the result is missing, the method returns early. The spinner keeps
        // running, and the previous content and navigation state are left untouched.
        if (result == null) return;
        if (result.data == null) return;
        if (((GSTModelShape1S0000000) result.data).AHr(56) == null) return;

        // The payload is kept on the fragment, and the builder below reads it back from there.
        fragment.topNavigationState = ((GSTModelShape1S0000000) result.data).AHr(56);

        fragment.swipeRefreshLayout.setRefreshing(false);

        ExploreFragment exploreFragment = this.fragment;

        LithoView lithoView = exploreFragment.exploreView;
        ComponentBuilderCBuilderShape1_0S0400000 builder = ComponentBuilderFactory4.create(
                exploreFragment.componentContext
        );

        Object object = exploreFragment.topNavigationState;
        Preconditions.checkNotNull(object);
        builder.ADZ(object);
        // Refresh is enabled unconditionally here; after that, the attached scroll listener
        // re-evaluates it on each scroll.
        exploreFragment.swipeRefreshLayout.setEnabled(true);
        ExploreScrollListener listener = new ExploreScrollListener(exploreFragment);
        ((ComponentBuilderFactory4) builder.A03).scrollListener = listener;
        lithoView.setComponentWithoutReconciliation(builder.ACw());

    }

    @Override
    public final void onFailure(Throwable th) {
        // The spinner is stopped before reporting, so a failed fetch does not leave it spinning.
        fragment.swipeRefreshLayout.setRefreshing(false);
        ((ErrorReporter2) ServiceLocator2.lookup(4, 41602, fragment.injector)).softReport(
                "com.facebook.lasso.explore.ExploreFragment",
                "Failed to fetch native templates for Explore",
                th,
                1
        );
    }
}
