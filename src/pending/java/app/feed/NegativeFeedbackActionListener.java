/*
 * Callback for a feedback action request. On success, it records the current flow step's token
 * unless the action is REPORT_CONTENT, re-enables the list view, and adds the action type to the
 * controller's selected set. It then marks the shared action state completed, with that set as its
 * hidden actions, and refreshes the list step's adapter if one is showing. On failure it only
 * files a soft error report, and the list view is left as it was.
 */
package app.feed;

import android.widget.ListView;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphservice.modelutil.GSTModelShapeData;

public final class NegativeFeedbackActionListener extends BaseOperationCallback {
    public final NegativeFeedbackController3 controller;
    public final GSTModelShapeData feedbackAction;
    public final ListView listView;
    public final NegativeFeedbackActionState state;

    public NegativeFeedbackActionListener(NegativeFeedbackController3 negativeFeedbackController, GSTModelShapeData feedbackAction, ListView listView, NegativeFeedbackActionState state) {
        this.controller = negativeFeedbackController;
        this.feedbackAction = feedbackAction;
        this.listView = listView;
        this.state = state;
    }

    @Override
    public final void onSuccess(Object obj) {
        if (GraphQLNegativeFeedbackActionType.REPORT_CONTENT != this.feedbackAction.getActionType()) {
            NegativeFeedbackController3 negativeFeedbackController = this.controller;
            FeedbackStep feedbackStep = (FeedbackStep) negativeFeedbackController.flowStack.peek();
            negativeFeedbackController.pendingTokens.add(feedbackStep.token);
        }
        this.listView.setEnabled(true);
        this.controller.selectedProductIds.add(this.feedbackAction.getActionType());
        NegativeFeedbackActionState actionState = this.state;
        NegativeFeedbackController3 negativeFeedbackController2 = this.controller;
        // hiddenActions receives the controller's set itself rather than a copy, so later
        // additions to selectedProductIds also appear in the state.
        actionState.hiddenActions = negativeFeedbackController2.selectedProductIds;
        actionState.state = Constants.COMPLETED_STATE;
        FlowView flowView = negativeFeedbackController2.currentFlowView;
        // The instanceof test also skips the refresh when there is no current flow view.
        if (flowView instanceof ListStepView) {
            ((ListStepView) flowView).adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onFailure(ServiceException serviceException) {
        this.controller.errorReporter.softReport("NegativeFeedbackDialogController", "NFX action failed", serviceException);
    }
}
