/*
 * Drives a NonLiveAdBreakTransitionPlugin's transition screen from ad-break state-change events.
 * onEvent first filters by ad-break type, config and player eligibility. It then matches the
 * event's from, to and prior states. Entering TRANSITION from no break builds the animated overlay
 * and starts a chained animator set. Other state pairs set the screen type, or hide, end or reset
 * the transition through the plugin's static helpers. Every view, animator and flag it touches
 * lives on the shared plugin instance, so listeners such as TransitionScaleListener later act on
 * the same objects.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;

public final class AdBreakStateChangeSubscriber extends BaseSaverSwitch {
    /**
     * The plugin whose views, animators and flags every branch of onEvent reads and writes; the
     * same instance is handed to the listeners this class creates.
     */
    public final NonLiveAdBreakTransitionPlugin plugin;

    public AdBreakStateChangeSubscriber(NonLiveAdBreakTransitionPlugin nonLiveAdBreakTransitionPlugin) {
        this.plugin = nonLiveAdBreakTransitionPlugin;
    }

    @Override
    public final Class getEventClass() {
        // Events delivered here are ThreadListSourceSet instances, which onEvent casts without
        // checking.
        return ThreadListSourceSet.class;
    }

    @Override
    public final void onEvent(Event event) {
        ThreadListSourceSet threadListSourceSet = (ThreadListSourceSet) event;
        // Types other than NONLIVE and VOD pass only when the break is a LIVE pre-roll; for
        // example, a LIVE mid-roll returns here, and so does any such type when the state machine
        // is null.
        if (this.plugin.adBreakType != AdBreakType.NONLIVE && this.plugin.adBreakType != AdBreakType.VOD) {
            AdBreakStateMachine adBreakStateMachine = this.plugin.adBreakStateMachine;
            boolean isLivePreRoll = adBreakStateMachine != null && adBreakStateMachine.getPlacement() == GraphQLInstreamPlacement.PRE_ROLL && this.plugin.adBreakType == AdBreakType.LIVE;
            if (!isLivePreRoll) {
                return;
            }
        }
        // VOD breaks continue only when VideoAdConfig reports enabled, while NONLIVE and LIVE
        // pre-roll skip that check; when it fails, onEvent does nothing at all, not even the final
        // showAdControls call.
        if (this.plugin.adBreakType != AdBreakType.VOD || ((VideoAdConfig) ServiceLocator2.get(5, 16885, this.plugin.scopedProvider)).isEnabled()) {
            RichVideoPlayer richVideoPlayerView = ((BaseAdBreakView) this.plugin).richVideoPlayerView;
            // Eligibility uses the player's origin and type, the break type and the placement,
            // with MID_ROLL assumed when the event carries no break info; a null player skips the
            // check instead of returning.
            if (richVideoPlayerView != null && !((AdBreakHelper) ServiceLocator2.get(7, 16854, this.plugin.scopedProvider)).isEligiblePlayer(richVideoPlayerView.getPlayerOrigin(), richVideoPlayerView.getPlayerType(), this.plugin.adBreakType, threadListSourceSet.adBreakInfo != null ? threadListSourceSet.adBreakInfo.placement : GraphQLInstreamPlacement.MID_ROLL)) {
                return;
            }
            AdState fromState = threadListSourceSet.fromState;
            // Entering TRANSITION from no break or from a non-interruptive ad sets the screen type
            // first, then builds and plays the overlay only when the helper allows it and a
            // transition animation exists.
            if ((AdState.isAdBreakStateNone(fromState) || fromState == AdState.NON_INTERRUPTIVE_AD) && threadListSourceSet.toState == AdState.TRANSITION) {
                AdBreakScreenType adBreakScreenType;
                // POST_ROLL is chosen only when break info is present with that placement; missing
                // info or any other placement maps to MID_ROLL.
                if (threadListSourceSet.adBreakInfo != null && threadListSourceSet.adBreakInfo.placement == GraphQLInstreamPlacement.POST_ROLL) {
                    adBreakScreenType = AdBreakScreenType.POST_ROLL;
                } else {
                    adBreakScreenType = AdBreakScreenType.MID_ROLL;
                }
                NonLiveAdBreakTransitionPlugin.setScreenType(this.plugin, adBreakScreenType);
                // If the helper refuses or no animation is set, control leaves this block and
                // reaches the showAdControls(false) call at the end of the method.
                if (((AdBreakHelper) ServiceLocator2.get(7, 16854, this.plugin.scopedProvider)).shouldShowTransition(this.plugin.videoAdConfig) && this.plugin.transitionAnimation != null) {
                    // The start time comes from the uptime clock and is stored on the plugin
                    // before any loading begins.
                    this.plugin.animationStartTimeMs = ((UptimeClock) ServiceLocator2.get(8, 27, this.plugin.scopedProvider)).now();
                    // The listener is given the plugin so that loading callbacks for this
                    // controller report back to it.
                    ImageLoadControllerListener imageLoadControllerListener = new ImageLoadControllerListener(this.plugin);
                    AnimationControllerBuilder controllerBuilder = (AnimationControllerBuilder) ServiceLocator2.get(3, 9116, this.plugin.scopedProvider);
                    controllerBuilder.setCallerContext(CallerContext.A04(AdBreakTransitionTag.class));
                    controllerBuilder.setAnimationSupplier(new TransitionAnimationSupplier(this.plugin.transitionAnimation));
                    ((BaseAnimationControllerBuilder) controllerBuilder).imageRequest = this.plugin.transitionAnimation.getImageRequest();
                    ((BaseAnimationControllerBuilder) controllerBuilder).controllerListener = imageLoadControllerListener;
                    // The controller combines the animation supplier, the animation's image
                    // request and the listener, and is attached to animationView before
                    // prepareTransition and showPlugin run.
                    AnimationController controller = controllerBuilder.build();
                    this.plugin.animationView.setVisibility(0);
                    this.plugin.animationView.setController(controller);
                    NonLiveAdBreakTransitionPlugin.prepareTransition(this.plugin);
                    this.plugin.showPlugin();
                    // If any of the five overlay views is missing, the method returns after the
                    // plugin is shown but before isTransitionShowing is set, so a later TRANSITION
                    // to AD_BREAK event calls endTransition instead of hideTransition.
                    if (this.plugin.transitionContainer == null || this.plugin.backgroundView == null || this.plugin.transitionTextView == null || this.plugin.overlayView == null || this.plugin.animationView == null) {
                        return;
                    }
                    // Read by the AD_BREAK branch below to choose hideTransition over
                    // endTransition.
                    this.plugin.isTransitionShowing = true;
                    String backgroundColor;
                    String textColor;
                    StoryProps storyProps;
                    GraphQLMedia media;
                    // Colors come from the story's media when available, otherwise white background and black text
                    if (this.plugin.adBreakStateMachine != null && (storyProps = this.plugin.storyProps) != null && (media = MediaUtils.getMedia((GraphQLStory) storyProps.story)) != null && media.AEH() != null && media.AEH().AFN(346) != null && media.AEH().AFN(345) != null) {
                        backgroundColor = media.AEH().AFN(345);
                        textColor = media.AEH().AFN(346);
                    } else {
                        backgroundColor = "FFFFFFFF";
                        textColor = "FF000000";
                    }
                    this.plugin.transitionContainer.setVisibility(0);
                    this.plugin.transitionContainer.setAlpha(1.0f);
                    this.plugin.transitionContainer.setKeepScreenOn(true);
                    this.plugin.backgroundView.setVisibility(0);
                    if (backgroundColor != null) {
                        // The stored colours have no leading '#', so one is prepended before
                        // Color.parseColor, which throws IllegalArgumentException on a string it
                        // cannot parse.
                        ViewUtils.setBackground(this.plugin.backgroundView, new ColorDrawable(Color.parseColor("#" + backgroundColor)));
                    }
                    // The background starts fully transparent; backgroundFadeAnimator later raises
                    // it to 0.9.
                    this.plugin.backgroundView.setAlpha(0.0f);
                    // Gravity and width are changed on this params object here but take effect
                    // only when setLayoutParams is called further down.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.plugin.transitionTextView.getLayoutParams();
                    layoutParams.gravity = 17;
                    layoutParams.width = 600;
                    this.plugin.transitionTextView.setVisibility(0);
                    if (textColor != null) {
                        this.plugin.transitionTextView.setTextColor(Color.parseColor("#" + textColor));
                    }
                    // The text starts transparent; textAnimator brings it to full opacity.
                    this.plugin.transitionTextView.setAlpha(0.0f);
                    VideoAdConfig experimentGate5 = (VideoAdConfig) ServiceLocator2.get(5, 16885, this.plugin.scopedProvider);
                    String defaultText = this.plugin.getContext().getResources().getString(R.string.ad_break_transition_screen_text);
                    // The mobile config value wins, with the resource string as its default; if it
                    // still comes back null, the resource id is set directly.
                    String text = experimentGate5.mobileConfig.getString(844824370741305L, defaultText);
                    if (text != null) {
                        this.plugin.transitionTextView.setText(text);
                    } else {
                        this.plugin.transitionTextView.setText(R.string.ad_break_transition_screen_text);
                    }
                    this.plugin.transitionTextView.setTextSize(20.0f);
                    this.plugin.transitionTextView.setGravity(17);
                    this.plugin.transitionTextView.setLayoutParams(layoutParams);
                    this.plugin.transitionTextView.setTypeface(Typeface.DEFAULT_BOLD);
                    // The background fades from 0 to 0.9 alpha over 1000 ms.
                    this.plugin.backgroundFadeAnimator = ObjectAnimator.ofFloat(this.plugin.backgroundView, View.ALPHA, new float[]{0.0f, 0.9f});
                    this.plugin.backgroundFadeAnimator.setDuration(1000);
                    // The video container grows to 1.2 times its size, except for full-screen and
                    // social players, where the target of 1.0 keeps the size unchanged; a null
                    // player keeps 1.2.
                    float f = 1.2f;
                    if (((BaseAdBreakView) this.plugin).richVideoPlayerView != null) {
                        PlayerType playerType = ((BaseAdBreakView) this.plugin).richVideoPlayerView.getPlayerType();
                        if (playerType == PlayerType.FULL_SCREEN_PLAYER || playerType == PlayerType.SOCIAL_PLAYER) {
                            f = 1.0f;
                        }
                    }
                    this.plugin.scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(this.plugin.videoContainer, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.SCALE_X, new float[]{1.0f, f}), PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[]{1.0f, f})});
                    // The scale duration is the configured fade duration minus 500 ms; for
                    // example, a fade of 1500 ms gives a 1000 ms scale.
                    this.plugin.scaleAnimator.setDuration(((VideoAdConfig) ServiceLocator2.get(5, 16885, this.plugin.scopedProvider)).getFadeDurationMs() - 500);
                    // The text fades in while sliding up from 100 px below its rest position,
                    // speeding up as it goes.
                    this.plugin.textAnimator = ObjectAnimator.ofPropertyValuesHolder(this.plugin.transitionTextView, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.ALPHA, new float[]{0.0f, 1.0f}), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, new float[]{100.0f, 0.0f})});
                    this.plugin.textAnimator.setInterpolator(new AccelerateInterpolator());
                    this.plugin.textAnimator.setDuration(1000);
                    this.plugin.transitionAnimatorSet = new AnimatorSet();
                    // Background fade, text entrance and video scale all start at the same moment
                    // inside transitionAnimatorSet.
                    this.plugin.transitionAnimatorSet.playTogether(new Animator[]{this.plugin.backgroundFadeAnimator, this.plugin.textAnimator, this.plugin.scaleAnimator});
                    // The overlay is shown at alpha 0 and fades in over 500 ms only after the
                    // whole parallel set has finished, because the two are played in sequence.
                    this.plugin.overlayView.setVisibility(0);
                    this.plugin.overlayView.setAlpha(0.0f);
                    Animator ofFloat = ObjectAnimator.ofFloat(this.plugin.overlayView, View.ALPHA, new float[]{0.0f, 1.0f});
                    ofFloat.setDuration(500);
                    this.plugin.transitionSequenceAnimator = new AnimatorSet();
                    this.plugin.transitionSequenceAnimator.playSequentially(new Animator[]{this.plugin.transitionAnimatorSet, ofFloat});
                    // TransitionScaleListener sets the video container's scale back to 1 when the
                    // sequence ends and resets the transition if it is cancelled.
                    this.plugin.transitionSequenceAnimator.addListener(new TransitionScaleListener(this.plugin));
                    this.plugin.transitionSequenceAnimator.start();
                    return;
                }
            } else if (fromState == AdState.PRE_ROLL_WAIT_FOR_FETCHING_ADS && threadListSourceSet.toState == AdState.TRANSITION) {
                NonLiveAdBreakTransitionPlugin.setScreenType(this.plugin, AdBreakScreenType.PRE_ROLL);
            } else {
                // The transition is finished either by a direct TRANSITION to AD_BREAK change, or
                // by a repeated AD_BREAK to AD_BREAK event whose prior state was TRANSITION, the
                // latter only while the transition is enabled.
                if ((fromState == AdState.TRANSITION && threadListSourceSet.toState == AdState.AD_BREAK) || (threadListSourceSet.priorState == AdState.TRANSITION && fromState == AdState.AD_BREAK && threadListSourceSet.toState == AdState.AD_BREAK && NonLiveAdBreakTransitionPlugin.isTransitionEnabled(this.plugin))) {
                    // The overlay built above is hidden; when it was never shown, the transition
                    // is ended with AD_BREAK_START instead.
                    if (this.plugin.isTransitionShowing) {
                        NonLiveAdBreakTransitionPlugin.hideTransition(this.plugin);
                    } else {
                        NonLiveAdBreakTransitionPlugin.endTransition(this.plugin, Constants.AD_BREAK_START);
                    }
                    return;
                }
                // Going back from AD_BREAK to TRANSITION acts only for an end-truncated mid-roll,
                // switching to the truncation screen and calling showAdControls with true; every
                // other case returns unchanged.
                if (fromState == AdState.AD_BREAK && threadListSourceSet.toState == AdState.TRANSITION) {
                    AdBreakInfo2 adBreakInfo = threadListSourceSet.adBreakInfo;
                    if (adBreakInfo != null && adBreakInfo.placement == GraphQLInstreamPlacement.MID_ROLL && adBreakInfo.endTruncated) {
                        NonLiveAdBreakTransitionPlugin.setScreenType(this.plugin, AdBreakScreenType.MID_ROLL_END_TRUNCATION);
                        NonLiveAdBreakTransitionPlugin.showAdControls(this.plugin, true);
                    }
                    return;
                }
                if ((fromState == AdState.AD_BREAK || fromState == AdState.TRANSITION) && threadListSourceSet.toState == AdState.AD_BREAK_NONE) {
                    // The constant tells endTransition which phase ended: TRANSITION_END when
                    // leaving TRANSITION, AD_BREAK_END when leaving AD_BREAK.
                    NonLiveAdBreakTransitionPlugin.endTransition(this.plugin, fromState == AdState.TRANSITION ? Constants.TRANSITION_END : Constants.AD_BREAK_END);
                    return;
                }
                // Reached by AD_BREAK to AD_BREAK events not handled above, and by changes to
                // AD_BREAK_NONE from any state other than AD_BREAK or TRANSITION.
                if ((fromState == AdState.AD_BREAK && threadListSourceSet.toState == AdState.AD_BREAK) || threadListSourceSet.toState == AdState.AD_BREAK_NONE) {
                    NonLiveAdBreakTransitionPlugin.resetTransition(this.plugin);
                }
                return;
            }
            // Reached from the pre-roll branch and from the first branch when no overlay animation
            // was started.
            NonLiveAdBreakTransitionPlugin.showAdControls(this.plugin, false);
        }
    }
}
