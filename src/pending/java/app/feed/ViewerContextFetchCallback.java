/*
 * Handles the result of an asynchronous ViewerContext fetch for the voice switcher controller. A
 * null result or an empty feedback id is reported and resets the controller's state. Otherwise it
 * starts a second fetch with the story's nested id, the viewer context and the actor name, and
 * chains a VoiceSwitcherFetchCallback that keeps the same context. Failures and cancellations both
 * go to the controller's error handler.
 */
package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLStory;

import java.util.concurrent.CancellationException;

public final class ViewerContextFetchCallback extends AbstractFutureCallback {
    public final VoiceSwitcherController controller;

    public ViewerContextFetchCallback(VoiceSwitcherController controller2) {
        this.controller = controller2;
    }

    @Override
    public final void onSuccess(Object value) {
        ViewerContext result = (ViewerContext) value;
        if (result == null) {
            this.controller.logger.report("VoiceSwitcherProcessor", "Fetched ViewerContext is null!");
            VoiceSwitcherController.resetState(this.controller);
        } else if (VoiceSwitcherController.isFeedbackIdEmpty(this.controller.feedbackHolder)) {
            this.controller.logger.report("VoiceSwitcherProcessor", "Current feedback id is Empty or null!");
            VoiceSwitcherController.resetState(this.controller);
        } else {
            // The story is read from feedbackHolder when the callback runs, so it reflects the
            // controller's state when the fetch finished, not when it began.
            this.controller.fetcher.fetch(((GraphQLStory) this.controller.feedbackHolder.value).ADb().ADz(), result, CallerContext.A04(VoiceSwitcherController.class), ActorNameUtils.getActorName((GraphQLStory) this.controller.feedbackHolder.value), new VoiceSwitcherFetchCallback(this.controller, result));
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        VoiceSwitcherController.handleError(this.controller, t);
    }

    @Override
    public final void onCancelled(CancellationException cancellationException) {
        // The superclass handler runs first, then the cancellation goes to the same error path as
        // any other failure.
        super.onCancelled(cancellationException);
        VoiceSwitcherController.handleError(this.controller, cancellationException);
    }
}
