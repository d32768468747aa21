/*
 * Builds the delete dialog from the query result. It passes the whole data model to the component
 * builder, flags it as in-dialog, and sets the component into a new LithoView without
 * reconciliation. It then schedules DeleteDialogShowTask on the UI thread.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.LithoView;

public final class DeleteDialogQueryCallback implements ResultCallback8 {
    public final DeleteDialogController controller;

    public DeleteDialogQueryCallback(DeleteDialogController deleteDialogController) {
        controller = deleteDialogController;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResultHolder graphQLResultHolder = (GraphQLResult) obj;
        // Only a null result or null data stops here; unlike the other callbacks, no particular
        // model field is checked.
        if (graphQLResultHolder == null || graphQLResultHolder.data == null) {
            new IllegalArgumentException("Wrong arguments for CommunityModerationDeleteDialogQuery.");
            return;
        }
        DeleteDialogController deleteDialogController = this.controller;
        // The component and view are built whatever the context is; the context check below only
        // decides whether the show task is scheduled.
        ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000 = ComponentBuilderFactory4.create(new ComponentContext2(deleteDialogController.context));
        componentBuilderCBuilderShape1_0S0400000.ADZ(graphQLResultHolder.data);
        ((ComponentBuilderFactory4) componentBuilderCBuilderShape1_0S0400000.A03).inDialog = true;
        deleteDialogController.component = componentBuilderCBuilderShape1_0S0400000.ACw();
        LithoView lithoView = new LithoView(this.controller.context);
        lithoView.setComponentWithoutReconciliation(this.controller.component);
        this.controller.lithoView = lithoView;
        if (this.controller.context != null) {
            ((ActionDispatcher3) ServiceLocator2.get(0, 17025, this.controller.injector)).runOnUiThread(new DeleteDialogShowTask(this.controller));
        }
    }
}
