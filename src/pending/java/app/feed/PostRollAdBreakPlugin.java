/*
 * Handles PlayerEvents for a NonLiveAdBreakControlPlugin once it has a state machine and a player
 * with a video id. Every such event is first logged through the state machine's logger. Source
 * ordinal 3 records total video time once for VOD breaks, then lets the ad-break repository
 * consume a pending ad for this video at the current uptime. Source ordinal 7 starts the stored
 * post-roll break when the helper classes this video as an autoplay ad and the start is allowed.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;

public final class PostRollAdBreakPlugin extends EventSubscriber {
   public final NonLiveAdBreakControlPlugin plugin;

   public PostRollAdBreakPlugin(NonLiveAdBreakControlPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final Class getEventClass() {
      return PlayerEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      PlayerEvent playerEvent = (PlayerEvent)event;
      NonLiveAdBreakControlPlugin plugin = this.plugin;
      if (plugin.stateMachine != null && ((BasePlugin)plugin).richVideoPlayer != null) {
         PlaybackStateSource playbackSource = ((BasePlugin)plugin).richVideoPlayer;
         if (playbackSource != null && playbackSource.getVideoId() != null) {
            AdBreakStateMachine stateMachine = plugin.stateMachine;
            AdBreakStateLogger adBreakStateLogger = stateMachine.adBreakStateLogger;
            adBreakStateLogger.logPlayerEvent(playerEvent.source);
            // Branches on enum ordinals, so the declaration order of the source enum decides which
            // events reach each case.
            switch (playerEvent.source.ordinal()) {
               case 3: {
                  plugin = this.plugin;
                  AdBreakStateMachine stateMachine2 = plugin.stateMachine;
                  // The isVideoTimeTracked flag makes the total-time update happen at most once
                  // per state machine.
                  if (stateMachine2 != null && !stateMachine2.isVideoTimeTracked && plugin.adBreakType == AdBreakType.VOD) {
                     VideoPlayerApi videoPlayer = ((BasePlugin)plugin).richVideoPlayer;
                     if (videoPlayer != null) {
                        stateMachine2.updateTotalVideoTimeSpent(videoPlayer);
                     }

                     plugin.stateMachine.isVideoTimeTracked = true;
                  }

                  plugin = this.plugin;
                  ((AdBreakRepository)ServiceLocator2.getService(5, 34116, plugin.injector)).maybeConsumePendingAd(((BasePlugin)plugin).richVideoPlayer.getVideoId(), ((UptimeClock)ServiceLocator2.getService(16, 27, plugin.injector)).now());
                  return;
               }
               case 7: {
                  plugin = this.plugin;
                  if (plugin.postRollAdBreak != null) {
                     AdBreakHelper videoAdHelper = (AdBreakHelper)ServiceLocator2.getService(13, 16854, plugin.injector);
                     playbackSource = ((BasePlugin)plugin).richVideoPlayer;
                     if (videoAdHelper.isAutoplayAd(playbackSource.getVideoId(), playbackSource.getPlayerOrigin(), playbackSource.getPlayerType())) {
                        plugin = this.plugin;
                        GraphQLInstreamVideoAdBreak postRollAdBreak = plugin.postRollAdBreak;
                        // If the start is refused, the current break, the trigger and adBreakState
                        // stay as they were. On success the break becomes current, is triggered as
                        // NORMAL with its ADN() value, and adBreakState becomes STATE_HIDDEN.
                        if (NonLiveAdBreakControlPlugin.startAdBreakIfAllowed(plugin, GraphQLInstreamPlacement.POST_ROLL, postRollAdBreak, 0, 0, 0, false)) {
                           plugin.stateMachine.setCurrentAdBreak(postRollAdBreak);
                           plugin.stateMachine.onAdBreakTriggered(CommercialBreakPlaybackTriggerEvent.NORMAL, postRollAdBreak.ADN());
                           plugin.adBreakState = Constants.STATE_HIDDEN;
                           return;
                        }
                     }
                  }
                  break;
               }
               default:
                  break;
            }
         }
      }

   }
}
