/*
 * Reports the video that was showing to an eligibility checker when the plugin unbinds. The
 * checker comes from the service locator through this instance's injector. super.onUnbind runs
 * first. If the attached player view reports a position of zero or less, the view goes straight to
 * evaluateInitial. Otherwise the code needs a resolver, params, a video id and an origin, and the
 * resolver's position must also be at or below zero. Only then does it gather player type,
 * duration and position and call evaluate.
 */
package com.facebook.video.plugins.tv;

import app.feed.EligibilityChecker2;
import app.feed.PlayerStateResolver;
import app.feed.PlayerType;
import app.feed.PlayerWrapper;
import app.feed.PlayerOrigin;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.video.plugins.VideoControlPlugin;

public class TVAwareVideoControlPlugin
extends VideoControlPlugin {
    public ScopedProvider2 injector;

    public TVAwareVideoControlPlugin(Context context) {
        this(context, null);
    }

    public TVAwareVideoControlPlugin(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TVAwareVideoControlPlugin(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        // The scoped provider wraps the locator of this view's context, and both
        // eligibility-checker lookups in onUnbind go through it.
        this.injector = new ScopedProvider2(2, ServiceLocator2.get(this.getContext()));
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // A non-positive position on the attached view counts as not started, and the return skips
        // the resolver path. For example, position 0 calls evaluateInitial, while position 1500
        // falls through to the checks below.
        if (this.playerView != null && this.playerView.getCurrentPositionMs() <= 0) {
            ((EligibilityChecker2)ServiceLocator2.getService(0, 25714, this.injector)).evaluateInitial(this.playerView);
            return;
        }
        if (this.playerStateResolver == null) return;
        if (this.playerParams != null) {
            String string = this.playerParams.getVideoId();
            PlayerOrigin playerOrigin = this.origin;
            // n stays 0 unless the video id and origin are both non-null and the resolved position
            // is at or below zero. A missing id or origin therefore ends onUnbind without any
            // evaluation.
            int n = 0;
            if (string != null) {
                n = 0;
                if (playerOrigin != null) {
                    n = 0 >= this.playerStateResolver.resolveCurrentPositionMs(string, playerOrigin) ? 1 : 0;
                }
            }
            if (n != 0) {
                EligibilityChecker2 eligibilityChecker = (EligibilityChecker2)ServiceLocator2.getService(0, 25714, this.injector);
                PlayerStateResolver resolver = this.playerStateResolver;
                // Take the player type from the tracked player, or look it up by video and origin
                PlayerType playerType = null;
                // When the registry flag is off, a missing or inactive current player leaves
                // playerType null, and that null is passed to evaluate as is.
                if (!resolver.useRegistry.get()) {
                    PlayerWrapper currentPlayer = resolver.currentPlayer;
                    if (currentPlayer != null && currentPlayer.isActive()) {
                        playerType = resolver.currentPlayer.getPlayerType();
                    }
                } else if (string != null) {
                    VideoPlayer videoPlayer = resolver.playerRegistry.findPlayer(string, playerOrigin);
                    if (videoPlayer != null) {
                        playerType = videoPlayer.getPlayerType();
                    }
                }
                // Duration and position are resolved again here, so the position passed may differ
                // from the one tested before entering this branch.
                eligibilityChecker.evaluate(this.playerParams, this.origin, playerType, this.playerStateResolver.resolveDurationMs(string, playerOrigin), this.playerStateResolver.resolveCurrentPositionMs(string, playerOrigin));
            }
        }
    }
}
