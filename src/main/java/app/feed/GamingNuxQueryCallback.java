/*
 * Builds the intro sheet content from model field 546 of the query result, using the context
 * passed in at construction. It stores the component, view and context on the controller. It then
 * posts a dialog-state event with ORDINAL_1 on the event bus rather than showing the sheet
 * directly.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.LithoView;

public final class GamingNuxQueryCallback implements ResultCallback8 {
    public final GamingNuxController controller;
    public final Context context;

    public GamingNuxQueryCallback(GamingNuxController gamingNuxController, Context context) {
        controller = gamingNuxController;
        this.context = context;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResultHolder graphQLResultHolder = (GraphQLResult) obj;
        // Any missing piece, from the result down to field 546, returns before the controller is
        // changed.
        if (graphQLResultHolder == null || graphQLResultHolder.data == null || ((GSTModelShape1S0000000) graphQLResultHolder.data).getModelField(546) == null) {
            new IllegalArgumentException();
            return;
        }
        ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000 = ComponentBuilderFactory4.create(new ComponentContext2(this.context));
        componentBuilderCBuilderShape1_0S0400000.ADZ(((GSTModelShape1S0000000) graphQLResultHolder.data).getModelField(546));
        ((ComponentBuilderFactory4) componentBuilderCBuilderShape1_0S0400000.A03).inDialog = true;
        componentBuilderCBuilderShape1_0S0400000.A10(100.0f);
        GamingNuxController gamingNuxController = this.controller;
        gamingNuxController.component = componentBuilderCBuilderShape1_0S0400000.ACw();
        this.controller.lithoView = LithoView.create(this.context, this.controller.component);
        // The context is copied to the controller only here, which is what lets
        // GamingNuxEventHandler pass its context check later.
        this.controller.context = this.context;
        ((EventBus5) ServiceLocator2.get(1, 16932, this.controller.injector)).post(new DialogStateEvent(Constants.ORDINAL_1));
    }
}
