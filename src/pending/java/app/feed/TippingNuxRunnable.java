/*
 * Shows a tipping intro tooltip anchored to the comment composer. It appears only when the
 * controller has a view with a composer, the state's session type is 1 and a comment status is
 * present. The text is formatted from the status label and amount, and the tooltip is set never to
 * time out.
 */
package app.feed;

import android.content.res.Resources;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.facecast.display.feedback.LiveFeedbackInputViewContainer;
import com.facebook.lasso.R;

public final class TippingNuxRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.feedback.LiveFeedbackInputContainerController$9";
    public final FeedbackContainerController mController;

    @Override
    public final void run() {
        FeedbackContainerController controller = this.mController;
        Object view = ((BaseViewController) controller).view;
        if (view != null) {
            LiveFeedbackInputViewContainer requireView = (LiveFeedbackInputViewContainer) view;
            if (requireView.commentComposer != null) {
                Object state = ((BaseViewController) controller).mState;
                // Session type 1 is the only case handled; any other type, or a missing state or
                // status, shows nothing.
                if (state != null && ((FeedbackEnvironment) state).session.type == 1 && controller.mCommentStatus != null) {
                    Resources resources = requireView.getResources();
                    // The amount is passed twice, so the format receives three arguments: the
                    // label and then the amount two times.
                    String string = resources.getString(R.string.facacast_shortcut_tipping_intro_nux, new Object[]{controller.mCommentStatus.label, controller.mCommentStatus.amount, controller.mCommentStatus.amount});
                    TooltipPresenter tooltipPresenter = TooltipFactory.create(((LiveFeedbackInputViewContainer) ((BaseViewController) controller).view).getContext());
                    tooltipPresenter.setStyle(TooltipTheme.CALLOUT);
                    tooltipPresenter.setText(string);
                    tooltipPresenter.setTimeout(TooltipTimeout.NEVER);
                    // The caller context is set before attaching, and the tooltip is attached to
                    // the composer that was checked for null above.
                    tooltipPresenter.setCallerContext(CallerContext.A09("LiveFeedbackInputContainerController"))
                            .attach(((LiveFeedbackInputViewContainer) ((BaseViewController) controller).view).commentComposer);
                }
            }
        }
    }

    public TippingNuxRunnable(FeedbackContainerController feedbackContainerController) {
        this.mController = feedbackContainerController;
    }
}
