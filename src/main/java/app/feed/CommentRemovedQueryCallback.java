/*
 * Receives the removed-comment query result and builds a Litho component from model field 544,
 * marked as in-dialog. It wraps the component in a LithoView stored on the controller and
 * schedules the show task on the UI thread.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.LithoView;

public final class CommentRemovedQueryCallback implements ResultCallback8 {
    public final CommentRemovedDialogController controller;

    public CommentRemovedQueryCallback(CommentRemovedDialogController commentRemovedDialogController) {
        controller = commentRemovedDialogController;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResultHolder graphQLResultHolder = (GraphQLResult) obj;
        // A null result, null data or a missing field 544 ends here, leaving the controller's
        // component, view and dialog untouched.
        if (graphQLResultHolder == null || graphQLResultHolder.data == null || ((GSTModelShape1S0000000) graphQLResultHolder.data).getModelField(544) == null) {
            new IllegalArgumentException("Wrong arguments for CommunityModerationCommentRemovedDialogQuery.");
            return;
        }
        CommentRemovedDialogController commentRemovedDialogController = this.controller;
        // Without a context nothing is built, since both the component context and the LithoView
        // need it.
        if (commentRemovedDialogController.context != null) {
            ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000 = ComponentBuilderFactory4.create(new ComponentContext2(commentRemovedDialogController.context));
            componentBuilderCBuilderShape1_0S0400000.ADZ(((GSTModelShape1S0000000) graphQLResultHolder.data).getModelField(544));
            ((ComponentBuilderFactory4) componentBuilderCBuilderShape1_0S0400000.A03).inDialog = true;
            // Component and view are stored on the controller before the show task is scheduled,
            // because the task reads the view from there.
            commentRemovedDialogController.component = componentBuilderCBuilderShape1_0S0400000.ACw();
            this.controller.lithoView = LithoView.create(this.controller.context, this.controller.component);
            if (this.controller.context != null) {
                ((ActionDispatcher3) ServiceLocator2.get(2, 17025, this.controller.injector)).runOnUiThread(new CommentRemovedDialogShowTask(this.controller));
            }
        }
    }
}
