/*
 * Reacts to action sheet events by name. Cancel dismisses the dialog; done dismisses it and starts
 * a GraphQL request for the sheet's target; any other name is ignored.
 */
package app.feed;

import com.facebook.graphql.query.GQSQStringShape0S0000000;

public final class ActionSheetEventHandler implements DiscussSheetListener {
    public final ActionSheetController controller;

    @Override
    public void onEvent(Object obj, Object obj2) {
        // The event name arrives as the second argument and must be a non-null String. A hash
        // check followed by equals sets c to 0 for cancel and 1 for done, and leaves 65535 for
        // anything else.
        String str = (String) obj2;
        char c = 65535;
        int hashCode = str.hashCode();
        if (hashCode != -851790499) {
            if (hashCode == -300284123 && str.equals("dti_action_sheet_done")) {
                c = 1;
            }
        } else if (str.equals("dti_action_sheet_cancel")) {
            c = 0;
        }
        if (c != 0) {
            if (c == 1) {
                ActionSheetController.dismissDialog(this.controller);
                ActionSheetState state = this.controller.actionSheetState;
                // The view binder is marked busy before the request runs. The request's result
                // reaches GraphQlResultCallback on the executor's callbackExecutor.
                ActionSheetViewBinder.setBusy(state.viewBinder, true);
                ActionSheetGraphQlExecutor executor = state.executor;
                String targetId = state.targetId;
                ActionSheetRequestCallback requestCallback = new ActionSheetRequestCallback(state);
                GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(85);
                query.A0F(targetId, 123);
                FutureCallbacks.addCallback(executor.queryExecutor.execute(GraphQlRequestFactory.create(query)), new GraphQlResultCallback(executor, requestCallback), executor.callbackExecutor);
                return;
            }
            return;
        }
        ActionSheetController.dismissDialog(this.controller);
    }

    public ActionSheetEventHandler(ActionSheetController actionSheetController) {
        this.controller = actionSheetController;
    }
}
