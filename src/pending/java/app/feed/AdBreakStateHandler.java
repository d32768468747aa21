/*
 * Reacts to AdTransition events for an AdBreakPlayerPlugin and does nothing while the plugin has
 * no state machine (A08). The transition type's ordinal chooses the action. Ordinal 0 hides the ad
 * container and calls BnG on a playing player. Ordinal 1 may call AdBreakPlayerPlugin.A01 in
 * landscape. Ordinal 2 applies A0v to the current story and pushes the visibility state to the
 * countdown plugin. Ordinals 3 and 4 hide the container and call BnG. Ordinal 5 starts a break
 * with a StoryTimingEvent. All state is read from the plugin and its state machine.
 */
package app.feed;

import android.view.View;

import com.facebook.video.commercialbreak.plugins.AdBreakPlayerPlugin;
import com.facebook.video.player.RichVideoPlayer;

public final class AdBreakStateHandler extends BaseSaverSwitch {
   public final AdBreakPlayerPlugin plugin;

   public AdBreakStateHandler(AdBreakPlayerPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final Class getEventClass() {
      return AdTransition.class;
   }

   @Override
   public final void handleEvent(Event event) {
      AdTransition transition = (AdTransition)event;
      AdBreakPlayerPlugin adBreakPlugin = this.plugin;
      AdBreakStateMachine stateMachine = adBreakPlugin.A08;
      if(stateMachine != null) {
         AdBreakPlayerPlugin currentPlugin;
         AdBreakType streamingType;
         RichVideoPlayer player;
         // The cases depend on the declaration order of the transition type enum, so reordering
         // that enum changes which branch runs.
         switch(transition.transitionType.ordinal()) {
         case 0: {
            // Skipped while pre-roll is still waiting for ads to be fetched, or when A0t() is
            // false.
            if(transition.adState != AdState.PRE_ROLL_WAIT_FOR_FETCHING_ADS && adBreakPlugin.A0t()) {
               // 8 is View.GONE.
               adBreakPlugin.A03.setVisibility(8);
               player = adBreakPlugin.A0B;
               if(player != null && player.isPlaying()) {
                  adBreakPlugin.A0B.BnG(PlaybackReason.BY_AUTOPLAY);
                  RichVideoPlayer currentPlayer = adBreakPlugin.A0B;
                  PlayerStateProvider2 stateProvider = currentPlayer.A0G;
                  if(stateProvider != null) {
                     // pendingState is cleared before A0D runs, so A0D finds no pending state on
                     // the provider.
                     stateProvider.pendingState = null;
                  }

                  currentPlayer.A0D();
                  return;
               }
            }

            return;
         }
         case 1: {
            streamingType = adBreakPlugin.A09;
            // Returns when the type is neither LIVE nor VOD-enabled, or when the device is not in
            // landscape (orientation 2 is Configuration.ORIENTATION_LANDSCAPE). For example, a
            // LIVE break in portrait fails only the orientation test and still returns.
            if(streamingType != AdBreakType.LIVE && !((AdBreakHelper)ServiceLocator2.get(14, 16854, adBreakPlugin.A05)).isVodEnabled(streamingType) || this.plugin.getResources().getConfiguration().orientation != 2) {
               return;
            }

            currentPlugin = this.plugin;
            // A01 is called only when the ad container view exists.
            if(currentPlugin.A03 != null) {
               AdBreakPlayerPlugin.A01(currentPlugin);
               return;
            }

            return;
         }
         case 2: {
            // A0v runs before the type check, so it happens for every streaming type.
            adBreakPlugin.A0v(stateMachine.currentAdBreakStory);
            currentPlugin = this.plugin;
            streamingType = currentPlugin.A09;
            // Only NONLIVE or VOD-enabled types go on to update the countdown.
            if(streamingType != AdBreakType.NONLIVE && !((AdBreakHelper)ServiceLocator2.get(14, 16854, currentPlugin.A05)).isVodEnabled(streamingType)) {
               return;
            }

            currentPlugin = this.plugin;
            AdBreakCountdownPlugin countdownPlugin = currentPlugin.A0A;
            Integer visibilityState;
            // A null visibility state or a missing countdown plugin leaves everything unchanged.
            // Otherwise the state is copied onto the countdown's own state machine, when it has
            // one, and into its thumbnail countdown view.
            if(countdownPlugin != null && (visibilityState = currentPlugin.A08.adBreakVisibilityState) != null) {
               AdBreakStateMachine countdownAdBreak = countdownPlugin.currentAdBreak;
               if(countdownAdBreak != null) {
                  countdownAdBreak.adBreakVisibilityState = visibilityState;
               }

               countdownPlugin.thumbnailCountdownView.setVisibilityState(visibilityState);
               return;
            }

            return;
         }
         case 3:
         case 4: {
            // Unlike case 0, the container is null-checked here and the player's state provider is
            // not touched.
            View container = adBreakPlugin.A03;
            if(container != null) {
               container.setVisibility(8);
            }

            player = this.plugin.A0B;
            if(player != null && player.isPlaying()) {
               this.plugin.A0B.BnG(PlaybackReason.BY_AUTOPLAY);
            }

            return;
         }
         case 5: {
            boolean hasPreviousBreak;
            // A previous break story counts only when the transition is not already at AD_BREAK.
            // In that case, or when shouldSkipAdBreak() is true, the whole start sequence is
            // skipped.
            if(stateMachine.previousAdBreakStory != null && transition.adState != AdState.AD_BREAK) {
               hasPreviousBreak = true;
            } else {
               hasPreviousBreak = false;
            }

            if(!hasPreviousBreak && !stateMachine.shouldSkipAdBreak()) {
               currentPlugin = this.plugin;
               AdBreakStateMachine currentStateMachine = currentPlugin.A08;
               AdBreakStory adBreakStory = currentStateMachine.currentAdBreakStory;
               // Built up front from the current story and the transition's break id and time, but
               // posted only if the type and bus checks below pass.
               StoryTimingEvent timingEvent = new StoryTimingEvent(adBreakStory, transition.breakInfo.breakId, transition.breakInfo.timeMs);
               player = currentPlugin.A0B;
               // A channel player gets BnG when it has a video id, and A0v on the story otherwise.
               // For other players, A0v runs only when there is no player, or when the player has
               // no video id and is not full screen.
               if(player != null && player.getPlayerType() == PlayerType.CHANNEL_PLAYER) {
                  if(player.getVideoId() != null || currentStateMachine == null) {
                     player.BnG(PlaybackReason.BY_PLUGIN);
                  } else {
                     currentPlugin.A0v(adBreakStory);
                  }
               } else if(currentStateMachine != null && (player == null || player != null && player.getVideoId() == null && player.getPlayerType() != PlayerType.FULL_SCREEN_PLAYER)) {
                  currentPlugin.A0v(adBreakStory);
               }

               currentPlugin = this.plugin;
               streamingType = currentPlugin.A09;
               // NONLIVE and LIVE always pass; other types need AdBreakHelper's VOD flag.
               if(streamingType == AdBreakType.NONLIVE || streamingType == AdBreakType.LIVE || ((AdBreakHelper)ServiceLocator2.get(14, 16854, currentPlugin.A05)).isVodEnabled(streamingType)) {
                  currentPlugin = this.plugin;
                  EventBus adEventBus = currentPlugin.A0C;
                  if(adEventBus != null) {
                     AdBreakStateMachine pluginStateMachine = currentPlugin.A08;
                     if(pluginStateMachine != null && pluginStateMachine.currentAdBreakStory != null) {
                        adEventBus.post(timingEvent);
                        currentPlugin = this.plugin;
                        RichVideoPlayer pluginPlayer = currentPlugin.A0B;
                        if(pluginPlayer != null) {
                           EventBus eventBus = ((BasePlugin)currentPlugin).eventBus;
                           // On the full-screen player, CaptionVisibilityEvent(false, true) also
                           // goes to the plugin's main bus, which is separate from the ad bus A0C.
                           if(eventBus != null && pluginPlayer.getPlayerType() == PlayerType.FULL_SCREEN_PLAYER) {
                              eventBus.post(new CaptionVisibilityEvent(false, true));
                           }
                        }
                     }
                  }
               }

               player = this.plugin.A0B;
               if(player != null) {
                  // Reached whether or not the timing event was posted, as long as a player
                  // exists.
                  player.BnG(PlaybackReason.BY_COMMERCIAL_BREAK);
                  return;
               }
            }

            return;
         }
         default:
            return;
         }
      }

   }
}
