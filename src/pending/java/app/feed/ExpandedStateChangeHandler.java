/*
 * Reacts to expanded-state events for a rich video block. Events from other sources only log an
 * unfocus reason when expanded, apart from storing the focus flag. Events from the block's own
 * plugin host, when the block was focused, re-register visibility tracking, apply a player state,
 * log the inline or full-screen switch and adjust spherical touch; they also update orientation,
 * lock state and the spherical plugin's projection. The event's focus flag is stored last, so
 * every controller.focused read here sees the previous event's value.
 */
package app.feed;

import android.view.View;

import com.facebook.richdocument.view.widget.RichDocumentVideoPlayer;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.player.RichVideoPlayer;
import com.facebook.video.plugins.VideoPlugin;

import java.lang.ref.WeakReference;

public final class ExpandedStateChangeHandler extends ExpandedStateEventListener {

    public final RichVideoBlock controller;

    public ExpandedStateChangeHandler(RichVideoBlock controller) {
        this.controller = controller;
    }

    @Override
    public final void handleEvent(Event event) {
        ExpandedStateEvent ev = (ExpandedStateEvent) event;
        ExpandedState state = ev.state;
        boolean expanded = (state.displayState == DisplayState.EXPANDED);
        boolean natural = (state.viewMode == ViewMode.NATURAL);
        // Source is compared by identity with the block's plugin host.
        boolean fromPlayer = (ev.source == controller.pluginHost);

        RichDocumentVideoPlayer player = controller.getPlayer();

        if (!fromPlayer) {
            if (expanded) {
                controller.eventTracker.logEvent(PlaybackEventReason.USER_UNFOCUSED_MEDIA);
            }
        } else {
            if (controller.focused) {
                // When gatekeeper flag 767 is on, playback is paused before the state change and
                // resumed at the end of this block, wrapping the whole update.
                boolean pauseOnScroll = controller.gatekeepers.getBoolean(767, false);
                if (pauseOnScroll) {
                    player.pausePlayback(PlaybackReason.BY_USER);
                }

                // Expanded players leave the visibility tracker and collapsed ones rejoin it;
                // registeredWithTracker keeps each direction from running twice in a row.
                if (expanded && controller.registeredWithTracker) {
                    controller.visibilityTracker.unregisterView(controller.getPlayer());
                    controller.registeredWithTracker = false;
                }

                if (!expanded && !controller.registeredWithTracker) {
                    controller.visibilityTracker.registerView(
                            controller.getPlayer(),
                            new BottomSheetOptions(Constants.TOP, controller.sheetHeight),
                            controller.visibilityRatio,
                            controller.trackingOffset,
                            controller.fullyVisible
                    );
                    controller.registeredWithTracker = true;
                }

                // Collapsing back to natural mode clears an active override, so the LOCKED
                // override below no longer applies.
                if (!expanded && natural && controller.overrideState != null) {
                    controller.overrideState.active = false;
                }

                // The state comes from the resolved result with collapsed, non-natural and
                // hidden-player flags; e.g. expanded natural on a hidden player asks
                // stateFor(false, false, true).
                boolean leaveDetached = controller.playerType.get() == Constants.HIDDEN;
                StateResult2 result = controller.resolveResult(controller.resultKey)
                        .stateFor(!expanded, !natural, leaveDetached);

                // An override still active replaces whatever stateFor returned with a LOCKED
                // state.
                if (controller.overrideState != null && controller.overrideState.active) {
                    result = new StateResult2(Constants.LOCKED);
                }
                player.applyState(result);

                // Expanding is logged as a switch from inline to full screen, and collapsing as
                // the reverse. fullScreen is true only when expanding.
                PlayerType newType = expanded ? PlayerType.FULL_SCREEN_PLAYER : PlayerType.INLINE_PLAYER;
                PlayerType currentType = expanded ? PlayerType.INLINE_PLAYER : PlayerType.FULL_SCREEN_PLAYER;
                boolean fullScreen = currentType == PlayerType.INLINE_PLAYER;

                // Record the player type switch for video logging
                RichDocumentVideoPlayer activePlayer = controller.getPlayer();
                // Positions are read before the transition context is filled in and handed to the
                // logging call.
                int currentPositionMs = activePlayer.getCurrentPositionMs();
                int lastStartPosition = controller.getPlayer().getLastStartPosition();
                PlayerParamsHolder paramsHolder = activePlayer.playerParams;
                // Without player params nothing is logged, though the state was already applied
                // above.
                if (paramsHolder != null) {
                    VideoPlayerParams params = paramsHolder.videoParams;
                    activePlayer.transitionContext.setPlayerReference(new WeakReference<>(activePlayer));
                    PlayerTransitionContext transition = activePlayer.transitionContext;
                    transition.setPlayerType(currentType);
                    transition.playerParams = activePlayer.playerParams;
                    transition.origin = VideoAnalyticsOrigin.RICH_DOCUMENT;
                    ((VideoLoggingUtils) ServiceLocator2.getService(0, 16711, activePlayer.injector))
                            .logPlayerTypeChange(params.videoId, currentType, newType, params.trackingCodes,
                                    activePlayer.getPlayerOrigin(), PlaybackReason.BY_USER.value,
                                    currentPositionMs, lastStartPosition, params, transition, null, fullScreen);
                }

                if (pauseOnScroll) {
                    player.resumePlayback(PlaybackReason.BY_USER);
                }
            }

            // Orientation, lock state and the plugin updates below run for every event from the
            // plugin host, whether or not the block was focused before.
            controller.eventTracker.orientation = state.viewMode;

            // For non-spherical video, a focused event locks in natural mode and unlocks
            // otherwise.
            if (!controller.spherical && ev.focused) {
                if (natural) {
                    controller.lockState.locked = true;
                } else {
                    controller.lockState.locked = false;
                }
            }

            if (controller.focused && controller.spherical) {
                SphericalVideoPlugin splugin = controller.sphericalPlugin;
                boolean enable = true;
                // Spherical touch is off only for natural and collapsed; e.g. expanded natural
                // keeps it on, and the body view's parents are then asked not to intercept
                // touches.
                if (natural && !expanded) {
                    enable = false;
                }
                splugin.touchEnabled = enable;
                splugin.lockState.updateLock(!enable, GestureLockReason.SPHERICAL_PHOTO);
                if (!splugin.touchEnabled) {
                    splugin.lockState.locked = true;
                } else {
                    splugin.lockState.locked = false;
                }
                splugin.mapContainer.getBody().requestDisallowInterceptTouchEvent(enable);
            }

            ViewMode viewMode = state.viewMode;
            View playerView = controller.getPlayer();
            if (playerView != null) {
                // The plugin lookup runs whenever a player view exists, independent of the
                // spherical flag, and records the view mode plus the view's current Y.
                SphericalVideoPlugin plugin =
                        (SphericalVideoPlugin) controller.pluginHost.getPlugin(SphericalVideoPlugin.class);
                if (plugin != null) {
                    int ypos = (int) playerView.getY();
                    plugin.projection = viewMode;
                    plugin.natural = (viewMode == ViewMode.NATURAL);
                    plugin.visible = true;
                    plugin.y = ypos;
                }
            }

            // Only focused events refresh the VideoPlugin; unfocused ones leave plugins as they
            // were.
            if (ev.focused) {
                RichVideoPlayer videoPlayer = controller.getPlayer();
                if (videoPlayer != null) {
                    videoPlayer.refreshPlugin(VideoPlugin.class);
                }
            }
        }

        // Stored last, so the focused checks above compare against the value from before this
        // event; moving it earlier would change which events apply state.
        controller.focused = ev.focused;
    }
}
