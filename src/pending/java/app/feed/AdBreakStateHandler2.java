/*
 * Reacts to AdTransition events for the host's pre-roll session by showing or hiding its opt-in
 * prompt. A transition with inboxSource TRANSITION and archivedSource
 * PRE_ROLL_WAIT_FOR_FETCHING_ADS fills in the prompt, prepares a 0-to-100 countdown animator and
 * fades the prompt in; PreRollProgressAnimationListener starts the countdown when the fade ends. A
 * transition into AD_BREAK or AD_BREAK_NONE hides the prompt, fading the transition background
 * first when it is showing. Other transitions change nothing.
 */
package app.feed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.lasso.R;

public final class AdBreakStateHandler2 extends BaseSaverSwitch {

    public final AdBreakOptInPreRollPlugin adBreakHost;

    public AdBreakStateHandler2(AdBreakOptInPreRollPlugin adBreakHost) {
        this.adBreakHost = adBreakHost;
    }

    @Override
    public final Class getEventClass() {
        return AdTransition.class;
    }

    @Override
    public final void onStateChanged(Event event) {
        AdTransition transition = (AdTransition) event;
        AdBreakStateMachine session = this.adBreakHost.session;
        // Only an existing session placed as PRE_ROLL is handled; any other placement leaves the
        // prompt untouched.
        if (session != null && session.getPlacement() == GraphQLInstreamPlacement.PRE_ROLL) {
            AdState archivedSource = transition.archivedSource;
            // Events whose two states are equal carry no change and are skipped.
            if (archivedSource != transition.inboxSource) {
                if (transition.inboxSource == AdState.TRANSITION && archivedSource == AdState.PRE_ROLL_WAIT_FOR_FETCHING_ADS) {
                    AdBreakOptInPreRollPlugin plugin = this.adBreakHost;
                    // Views are inflated lazily; if the container or any of the six inner views is
                    // still missing, the prompt is not shown at all.
                    plugin.ensureViewsInflated();
                    if (plugin.optInContainer == null) {
                        return;
                    }
                    if (plugin.profilePic == null || plugin.descriptionView == null || plugin.watchNowButton == null || plugin.notNowButton == null || plugin.progressBar == null || plugin.progressBarContainer == null) {
                        return;
                    }
                    // Without a profile picture URI the neutral no-avatar drawable is used, and if
                    // that also comes back null the image is left as it was.
                    if (plugin.profilePicUri != null) {
                        plugin.profilePic.setImageURI(plugin.profilePicUri, AdBreakOptInPreRollPlugin.CALLER_CONTEXT);
                    } else {
                        Drawable drawable = plugin.resources.getDrawable(R.drawable.no_avatar_neutral, null);
                        if (drawable != null) {
                            plugin.profilePic.setImageDrawable(drawable);
                        }
                    }
                    // With an actor name the description is the formatted string carrying that
                    // name; otherwise a generic default text is shown.
                    if (plugin.actorName != null) {
                        plugin.descriptionView.setText(RichTextRenderer.render(new PreRollDescriptionSupplier(plugin)));
                    } else {
                        plugin.descriptionView.setText(plugin.resources.getString(R.string.opt_in_pre_roll_default_description));
                    }
                    // Reset so a prompt shown again starts undismissed; cancelling the countdown
                    // sets it back to true.
                    plugin.dismissed = false;
                    // The poll delay is the time for one percent of the countdown: a 6000 ms
                    // duration gives round(60.0) = 60. Durations under 50 ms round to 0 and fall
                    // back to 60.
                    plugin.pollDelayMs = (int) Math.round(((VideoAdConfig) ServiceLocator2.getInstance(0, 16885, plugin.serviceScope)).getDurationMs() / 100.0d);
                    if (plugin.pollDelayMs <= 0) {
                        plugin.pollDelayMs = 60;
                    }
                    // The bar runs from 0 to 100 linearly over the configured duration; the
                    // animator is created here but started only once the fade-in ends.
                    plugin.progressAnimator = ObjectAnimator.ofInt(plugin.progressBar, "progress", new int[]{0, 100});
                    plugin.progressAnimator.setDuration(((VideoAdConfig) ServiceLocator2.getInstance(0, 16885, plugin.serviceScope)).getDurationMs());
                    plugin.progressAnimator.setInterpolator(new LinearInterpolator());
                    plugin.progressAnimator.addListener(new PreRollCountdownListener(plugin));
                    // The container is made visible at zero alpha so the fade-in starts fully
                    // transparent.
                    plugin.optInContainer.setVisibility(0);
                    plugin.optInContainer.setAlpha(0.0f);
                    plugin.optInContainer.animate().alpha(1.0f).setDuration(AnimationDurations.getDuration(Constants.ANIMATION_FADE_IN)).setInterpolator(AnimationType.FADE_IN.value).setListener(new PreRollProgressAnimationListener(plugin)).start();
                    // Bound after the animator exists, since both click handlers act only on a
                    // non-null animator.
                    plugin.watchNowButton.setOnClickListener(new AdBreakAcceptClickListener(plugin));
                    plugin.notNowButton.setOnClickListener(new AdBreakDismissClickListener(plugin));
                } else if (transition.inboxSource != AdState.AD_BREAK && transition.inboxSource != AdState.AD_BREAK_NONE) {
                } else {
                    // Entering AD_BREAK or AD_BREAK_NONE hides the prompt; if the container was
                    // never inflated there is nothing to hide.
                    if (this.adBreakHost.optInContainer == null) {
                        return;
                    }
                    // 8 is View.GONE; when the background is absent, not visible or already
                    // transparent there is nothing to fade, so the container is hidden at once.
                    if (this.adBreakHost.transitionBackground == null || this.adBreakHost.transitionBackground.getVisibility() != 0 || this.adBreakHost.transitionBackground.getAlpha() <= 0.0f) {
                        this.adBreakHost.optInContainer.setVisibility(8);
                        return;
                    }
                    // Alpha is set to 1 so the fade-out covers the full range;
                    // HideAnimationListener2 hides both views when it ends.
                    this.adBreakHost.transitionBackground.setAlpha(1.0f);
                    this.adBreakHost.transitionBackground.animate().alpha(0.0f).setDuration(AnimationDurations.getDuration(Constants.ANIMATION_FADE_OUT)).setInterpolator(AnimationType.FADE_OUT.value).setListener(new HideAnimationListener2(this)).start();
                }
            }
        }
    }
}
