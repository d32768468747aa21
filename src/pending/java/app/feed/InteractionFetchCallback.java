/*
 * Handles the result of the drawer's interaction-page load: when the load is still pending, it
 * stores the fetched data on the drawer, clears the pending future, and renders a component built
 * from the data into the interaction view's Litho view.
 */
package app.feed;

import com.facebook.facecast.display.interaction.FacecastInteractionView;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.LithoView;
import com.google.common.util.concurrent.ListenableFuture;

public final class InteractionFetchCallback implements ResultCallback8 {
    public final DrawerPresenter drawer;
    public final FacecastInteractionView interactionView;

    public InteractionFetchCallback(DrawerPresenter drawerPresenter, FacecastInteractionView interactionView) {
        this.drawer = drawerPresenter;
        this.interactionView = interactionView;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResultHolder graphQLResultHolder = (GraphQLResult) obj;
        if (graphQLResultHolder != null && graphQLResultHolder.result != null) {
            ListenableFuture loadFuture = this.drawer.loadFuture;
            // A result is applied only while the drawer still holds an uncancelled load future, so
            // results for a cleared or cancelled load are dropped.
            if (loadFuture != null && !loadFuture.isCancelled()) {
                DrawerPresenter drawerPresenter = this.drawer;
                drawerPresenter.pageData = graphQLResultHolder.result;
                // Clearing the future marks the load as finished, so a second delivery for the
                // same load fails the check above.
                drawerPresenter.loadFuture = null;
                FacecastInteractionView view = this.interactionView;
                if (view != null) {
                    // Rendering is skipped when no interaction view was given, but the data is
                    // still stored on the drawer.
                    LithoView lithoView = (LithoView) view.lithoViewProvider.get();
                    ComponentBuilderCBuilderShape1_0S0400000 builder = ComponentBuilderFactory4.create(new ComponentContext2(this.interactionView.getContext()));
                    builder.ADZ(graphQLResultHolder.result);
                    lithoView.setComponentWithoutReconciliation(builder.ACw());
                }
                return;
            }
        }
        new IllegalArgumentException();
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
