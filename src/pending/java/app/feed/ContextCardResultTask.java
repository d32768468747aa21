/*
 * Runnable that turns a context-card query result into a LithoView. It builds a component from
 * model field 547 with the query callback's context, marks it in-dialog and stores the view on the
 * card controller. When the controller's view and context are set, it schedules
 * ContextCardShowTask on the UI thread.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.LithoView;

public final class ContextCardResultTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.gamingvideo.GamingVideoNtContextCardController$2$1";
    public final ContextCardQueryCallback controller;
    public final GraphQLResult result;

    public ContextCardResultTask(ContextCardQueryCallback queryCallback, GraphQLResult graphQLResult) {
        controller = queryCallback;
        result = graphQLResult;
    }

    @Override
    public final void run() {
        // A result without data or without field 547 is ignored, so the card controller keeps
        // whatever view it had.
        if (((GraphQLResultHolder) result).data != null && ((GSTModelShape1S0000000) ((GraphQLResultHolder) result).data).getModelField(547) != null) {
            ComponentContext2 componentContext2 = new ComponentContext2(this.controller.context);
            ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000 = ComponentBuilderFactory4.create(componentContext2);
            componentBuilderCBuilderShape1_0S0400000.ADZ(((GSTModelShape1S0000000) ((GraphQLResultHolder) result).data).getModelField(547));
            componentBuilderCBuilderShape1_0S0400000.A10(100.0f);
            ((ComponentBuilderFactory4) componentBuilderCBuilderShape1_0S0400000.A03).inDialog = true;
            ComponentBuilderFactory4 cardComponent = componentBuilderCBuilderShape1_0S0400000.ACw();
            ContextCardQueryCallback queryCallback = this.controller;
            // The view is built with the callback's context, while the check below reads the
            // controller's own context, so both must be set for the card to show.
            queryCallback.cardController.lithoView = LithoView.create(queryCallback.context, cardComponent);
            ContextCardQueryCallback queryCallback2 = this.controller;
            ContextCardController cardController = queryCallback2.cardController;
            // The view was just assigned, so in practice this check turns on whether the
            // controller's context has been set.
            if (cardController.lithoView != null && cardController.context != null) {
                ((ActionDispatcher3) ServiceLocator2.get(0, 17025, queryCallback2.cardController.injector)).runOnUiThread(new ContextCardShowTask(queryCallback2.cardController));
            }
        }
    }
}
