/*
 * Reacts to integer-valued ad-break state changes on behalf of a NonLiveAdBreakControlPlugin,
 * reading and writing that plugin's player, state machine, subcontroller list and adBreakState.
 * hasPendingUpdate consults the ad-break repository to decide whether an update is pending.
 * onValueChanged resolves the ad break id through the state machine's tracker and then branches on
 * the event type. Type 2 reaching the end state tells every subcontroller the break started. Type
 * 3 reaching the end state may flag a pending post-roll, logs a fetch success and tells every
 * subcontroller the break was updated.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;
import com.facebook.video.commercialbreak.logging.InstreamAdPlatformStateUpdateLogger$InstreamAdPlatformEvent;

import java.util.List;

public final class AdBreakStateListener implements IntStateListener {
   public final NonLiveAdBreakControlPlugin plugin;

   public AdBreakStateListener(NonLiveAdBreakControlPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final boolean hasPendingUpdate() {
      NonLiveAdBreakControlPlugin plugin = this.plugin;
      // Reports true only when a player is attached and the repository says that player matches
      // the current surface; without a player the repository is not asked.
      return ((BasePlugin)plugin).richVideoPlayer != null && ((AdBreakRepository)ServiceLocator2.getService(5, 34116, plugin.injector)).matchesCurrentSurface(((BasePlugin)plugin).richVideoPlayer);
   }

   @Override
   public final void onValueChanged(int adBreakId, Integer eventType, Integer newState) {
      AdBreakStateMachine stateMachine = this.plugin.stateMachine;
      if (stateMachine != null) {
         // An unknown id yields null and the event is dropped, as is every event while the plugin
         // has no state machine.
         GraphQLInstreamVideoAdBreak adBreak = stateMachine.adBreakStateTracker.adBreaks.getAdBreak(adBreakId);
         if (adBreak != null) {
            switch (eventType.intValue()) {
               case 1:
                  if (newState == Constants.EVENT_START) {
                     // Subcontrollers are walked but get no callback for the start trigger
                     for (Object subcontroller : this.plugin.subcontrollers) {
                     }
                  }
                  break;
               case 2:
                  if (newState == Constants.EVENT_END) {
                     for (AdBreakSubcontroller subcontroller : (List<AdBreakSubcontroller>)this.plugin.subcontrollers) {
                        subcontroller.onAdBreakStarted(adBreak);
                     }
                  }
                  break;
               case 3:
                  if (newState == Constants.EVENT_END) {
                     NonLiveAdBreakControlPlugin plugin = this.plugin;
                     PlaybackStateSource playbackSource = ((BasePlugin)plugin).richVideoPlayer;
                     // The window passed runs from the video duration minus the configured trim up
                     // to the full duration. For a 60000 ms video with a 5000 ms trim that is
                     // 55000 to 60000 ms.
                     if (playbackSource != null && ((AdTimingPolicy)ServiceLocator2.getService(11, 33781, plugin.injector)).isWithinPlaybackWindow(((BasePlugin)plugin).richVideoPlayer, playbackSource.getVideoDurationMs() - ((VideoAdConfig)ServiceLocator2.getService(0, 16885, this.plugin.injector)).getTrimDurationMs(), ((BasePlugin)this.plugin).richVideoPlayer.getVideoDurationMs())) {
                        this.plugin.adBreakState = Constants.STATE_SHOWN;
                        this.plugin.stateMachine.adBreakStateTracker.isPostRollPending = true;
                     }

                     plugin = this.plugin;
                     // The state machine is read again and null-checked before logging, and the
                     // fetch-success event is logged only when the config enables platform event
                     // logging.
                     AdBreakStateMachine newStateMachine = plugin.stateMachine;
                     if (newStateMachine != null) {
                        AdBreakStateLogger adBreakStateLogger = newStateMachine.adBreakStateLogger;
                        if (((VideoAdConfig)ServiceLocator2.getService(1, 16885, adBreakStateLogger.injector)).isPlatformEventLoggingEnabled()) {
                           AdBreakStateLogger.logPlatformEvent(adBreakStateLogger, InstreamAdPlatformStateUpdateLogger$InstreamAdPlatformEvent.AD_STORY_FETCH_SUCCESS, null, null, null);
                        }
                     }

                     for (AdBreakSubcontroller subcontroller : (List<AdBreakSubcontroller>)plugin.subcontrollers) {
                        subcontroller.onAdBreakUpdated(adBreak);
                     }
                  }
                  break;
               default:
                  break;
            }
         }
      }

   }
}
