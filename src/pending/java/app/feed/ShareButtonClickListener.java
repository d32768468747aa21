/*
 * Handles taps on the share button and does nothing until the controller has both a model and a
 * view. A tap then takes one of three paths. Games accounts on API 24 or later go to the games
 * share launcher. A model that asks for the share sheet and has feed props goes to the share
 * sheet. Every other tap runs the controller's own share handling, logs it and dismisses the
 * tooltip. Services come from ServiceLocator2, using the controller's scope or, for the share
 * sheet, a context holder's injector.
 */
package app.feed;

import android.os.Build;
import android.view.View;

import com.facebook.litho.LithoView;

public final class ShareButtonClickListener implements View.OnClickListener {
    public final SocialButtonController controller;

    public ShareButtonClickListener(SocialButtonController socialButtonController) {
        this.controller = socialButtonController;
    }

    @Override
    public final void onClick(View view) {
        SocialButtonController socialButtonController = this.controller;
        SocialButtonModel socialButtonModel = (SocialButtonModel) ((CommentHolder) socialButtonController).model;
        if (socialButtonModel != null) {
            View view2 = (View) ((CommentHolder) socialButtonController).view;
            if (view2 != null) {
                String videoId = socialButtonModel.adWrapper.adStoryState.videoId;
                // Games accounts below API 24 fall through to the branches below instead of the
                // games launcher.
                if (((AppInfo) ServiceLocator2.get(1, 8234, socialButtonController.scope)).accountType == ProductType.GAMES && Build.VERSION.SDK_INT >= 24) {
                    ((GamesShareLauncher) ServiceLocator2.get(2, 34077, socialButtonController.scope)).launchGamesShare(videoId, view2.getContext());
                } else if (socialButtonModel.useShareSheet) {
                    ScopedProvider2 scopedProvider;
                    // When useShareSheet is set but there are no feed props, the tap does nothing,
                    // not even the default path.
                    if (socialButtonModel.feedProps != null) {
                        // The window's system UI visibility is saved only when nothing has been
                        // saved yet, so later taps never overwrite the first value.
                        if (socialButtonController.savedUiVisibility == null && ((CommentHolder) socialButtonController).view != null) {
                            socialButtonController.savedUiVisibility = Integer.valueOf(((LithoView) ((CommentHolder) socialButtonController).view).getWindowSystemUiVisibility());
                        }
                        ContextHolder6 contextHolder6 = (ContextHolder6) ServiceLocator2.get(7, 34258, socialButtonController.scope);
                        StoryHolder feedProps = socialButtonModel.feedProps;
                        // The event logger and the share launcher are resolved from this injector,
                        // not from the controller's scope.
                        scopedProvider = contextHolder6.injector;
                        ((EventLogger2) ServiceLocator2.get(1, 8628, scopedProvider)).logEvent("tap_share");
                        ((ShareLauncher) ServiceLocator2.get(0, 33511, scopedProvider)).launchShareFlow(feedProps, view, FullscreenVideoPlayerSurface.INSTANCE, ComponentTypes.SHARE_ORIGIN);
                    }
                } else {
                    ((PlayerWarmup) ServiceLocator2.get(15, 16559, socialButtonController.scope)).warmUp();
                    // Live share logging happens only when moderation info exists; the steps after
                    // it run either way.
                    ModerationInfo moderationInfo = socialButtonModel.adWrapper.moderationInfo;
                    if (moderationInfo != null) {
                        ScopedProvider2 scopedProvider = socialButtonController.scope;
                        ((LiveEventLogger) ServiceLocator2.get(11, 16980, scopedProvider)).logShare(moderationInfo.getId(), socialButtonModel.isLiveVideo);
                    }
                    socialButtonController.onShareTapped();
                    SocialButtonController.logShareEvent(socialButtonController, "share_button_tapped");
                    // Any tooltip that is showing is dismissed after the tap has been handled and
                    // logged.
                    SocialButtonController.dismissTooltip(socialButtonController);
                }
            }
        }
    }
}
