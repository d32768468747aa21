/*
 * Handles a user's negative-feedback choice on a story through the shared FeedStoryMenuHelper,
 * which supplies the injection context, client, executor and toaster. Confirming sets the unit's
 * fetch state to FETCHING, marks it pending, sends the action and registers FeedFetchCallback on
 * the returned future. Errors are shown as a toast.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

/**
 * Callbacks for a negative-feedback choice on a story. Both dismiss and confirm apply the action
 * locally.
 */
public final class NegativeFeedbackAction extends FeedbackActionBase {
    public final NegativeFeedbackActionsUnit negativeFeedbackActionsUnit;
    public final GQLTypeModelWTreeShape1S0000000 negativeFeedbackActionTarget;
    public final StoryHolder feedUnit;
    /**
     * Passed unchanged as the last argument of sendAction in onConfirm.
     */
    public final Map extraPageParams;
    public final GraphQLNegativeFeedbackActionType actionType;
    public final View anchorView;
    public final FeedStoryMenuHelper feedStoryMenuHelper;

    public NegativeFeedbackAction(FeedStoryMenuHelper feedStoryMenuHelper, NegativeFeedbackActionsUnit negativeFeedbackActionsUnit, GQLTypeModelWTreeShape1S0000000 negativeFeedbackActionTarget, StoryHolder feedUnit, Map extraPageParams, GraphQLNegativeFeedbackActionType actionType, View anchorView) {
        this.feedStoryMenuHelper = feedStoryMenuHelper;
        this.negativeFeedbackActionsUnit = negativeFeedbackActionsUnit;
        this.negativeFeedbackActionTarget = negativeFeedbackActionTarget;
        this.feedUnit = feedUnit;
        this.extraPageParams = extraPageParams;
        this.actionType = actionType;
        this.anchorView = anchorView;
    }

    @Override
    public final void onDismiss() {
        // Unlike onConfirm, no request is sent and no fetch state or pending mark is set here.
        this.feedStoryMenuHelper.applyFeedbackAction(this.negativeFeedbackActionsUnit, this.actionType);
    }

    @Override
    public final void onConfirm() {
        ((FetchStateTracker) ServiceLocator2.get(32, 33512, this.feedStoryMenuHelper.injectionContext)).setState(this.negativeFeedbackActionsUnit.Ao7(), FetchState.FETCHING);
        // Uses the same AFK(430) value that is sent in the next call, so the pending mark and the
        // request refer to one action.
        this.feedStoryMenuHelper.markPending(this.negativeFeedbackActionsUnit, this.negativeFeedbackActionTarget.AFK(430));
        ListenableFuture future = ((NegativeFeedbackClient) this.feedStoryMenuHelper.negativeFeedbackClient.get()).sendAction(this.feedUnit, this.negativeFeedbackActionTarget.AFK(430), this.feedStoryMenuHelper.feedbackContext.getSurface().stringValueOf(), "", this.extraPageParams);
        this.feedStoryMenuHelper.futureExecutor.addCallback(future, new FeedFetchCallback(this));
        // Runs right after the callback is registered, without waiting for the future, so the
        // story changes locally even while the request is still in flight.
        this.feedStoryMenuHelper.applyFeedbackAction(this.negativeFeedbackActionsUnit, this.actionType);
    }

    @Override
    public final void onError(ErrorMessage errorMessage) {
        ((ErrorToaster) this.feedStoryMenuHelper.errorToaster.get()).show(errorMessage);
    }
}
