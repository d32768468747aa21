/*
 * Builds a share education tooltip and anchors it to the controller's Litho view, but only when
 * the controller allows it. The title and subtitle come from the ad story state. Moderation info
 * comes first, then premiere status, then live status. A boolean looked up from the service
 * locator switches the subtitle to its coworker variants. Dismissal goes through
 * NuxDismissListener2.
 */
package app.feed;

import android.view.View;

import com.facebook.lasso.R;
import com.facebook.litho.LithoView;

public final class LiveShareNuxRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.feedback.share.LiveFeedbackSocialButtonController$2";
    public final SocialButtonController controller;

    public LiveShareNuxRunnable(SocialButtonController socialButtonController) {
        this.controller = socialButtonController;
    }

    @Override
    public final void run() {
        SocialButtonController socialButtonController = this.controller;
        // When canShowNux returns false, the runnable does nothing.
        if (socialButtonController.canShowNux()) {
            AdWrapper adWrapper = ((SocialButtonModel) ((CommentHolder) socialButtonController).model).adWrapper;
            boolean isPremiere = adWrapper.adStoryState.isPremiere;
            // If moderation info is present, the living-room strings are used in place of both the
            // premiere and the live variants.
            boolean z = adWrapper.moderationInfo != null;
            // The new tooltip is stored on the controller, so TooltipShowRunnable sees that a
            // tooltip already exists and skips its own.
            socialButtonController.tooltip = new InputHelper(((LithoView) ((CommentHolder) socialButtonController).view).getContext(), 2);
            socialButtonController.tooltip.setTitleResId(z ? R.string.living_room_nux_title : isPremiere ? R.string.premiere_share_nux_title : R.string.live_share_nux_title);
            InputHelper inputHelper = socialButtonController.tooltip;
            // Worked cases: with moderation info, the living-room subtitle is used. Without it, a
            // false flag and isLive true give is_live_share_nux_subtitle. A true flag and isLive
            // false give was_live_share_nux_subtitle_coworkers.
            int i = z ? R.string.living_room_nux_subtitle : !((Boolean) ServiceLocator2.get(8, 8240, socialButtonController.scope)).booleanValue() ? ((SocialButtonModel) ((CommentHolder) socialButtonController).model).adWrapper.adStoryState.isLive ? R.string.is_live_share_nux_subtitle : R.string.was_live_share_nux_subtitle : ((SocialButtonModel) ((CommentHolder) socialButtonController).model).adWrapper.adStoryState.isLive ? R.string.is_live_share_nux_subtitle_coworkers : R.string.was_live_share_nux_subtitle_coworkers;
            inputHelper.setSubtitleResId(i);
            socialButtonController.tooltip.setAnchor((View) ((CommentHolder) socialButtonController).view);
            socialButtonController.tooltip.setDismissListener(new NuxDismissListener2(socialButtonController));
            socialButtonController.tooltip.setPosition(4);
            socialButtonController.tooltip.show();
        }
    }
}
