/*
 * Shows a tooltip with a given title anchored to the controller's Litho view. It runs after the
 * five-second delay that DelayedTooltipSubscriber sets.
 */
package app.feed;

import android.view.View;

import com.facebook.litho.LithoView;

public final class TooltipShowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.feedback.share.LiveFeedbackSocialButtonController$4";
    public final SocialButtonController controller;
    public final String title;

    public TooltipShowRunnable(SocialButtonController socialButtonController, String str) {
        this.controller = socialButtonController;
        this.title = str;
    }

    @Override
    public final void run() {
        SocialButtonController socialButtonController = this.controller;
        String str = this.title;
        // If any tooltip is already stored, including the share NUX, the request is dropped rather
        // than queued. Either dismiss listener resets the field to null.
        if (socialButtonController.tooltip == null) {
            View lithoView = (LithoView) ((CommentHolder) socialButtonController).view;
            socialButtonController.tooltip = new InputHelper(lithoView.getContext(), 2);
            socialButtonController.tooltip.setTitle(str);
            socialButtonController.tooltip.setAnchor(lithoView);
            // This listener only clears the field, whereas NuxDismissListener2 also calls
            // dismissTooltip.
            socialButtonController.tooltip.setDismissListener(new TooltipDismissListener(socialButtonController));
            socialButtonController.tooltip.setPosition(4);
            socialButtonController.tooltip.show();
        }
    }
}
