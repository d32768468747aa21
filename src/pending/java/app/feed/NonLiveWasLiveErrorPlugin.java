/*
 * Turns player state changes into ad-break state-machine updates for a
 * NonLiveAdBreakControlPlugin. State ordinal 7 ends the break as PLAYBACK_FINISHED for NONLIVE or
 * VOD-enabled types and otherwise reports a fetch timeout. Ordinal 8 ends it with ERROR and
 * reports an error. Events are ignored while the plugin has no state machine.
 */
package app.feed;

public final class NonLiveWasLiveErrorPlugin extends EventSubscriber {
   public final NonLiveAdBreakControlPlugin plugin;

   public NonLiveWasLiveErrorPlugin(NonLiveAdBreakControlPlugin plugin) {
      this.plugin = plugin;
   }

   @Override
   public final Class getEventClass() {
      return PlayerStateDescriptor.class;
   }

   @Override
   public final void handleEvent(Event event) {
      PlayerStateDescriptor playerStateDescriptor = (PlayerStateDescriptor)event;
      NonLiveAdBreakControlPlugin plugin = this.plugin;
      AdBreakStateMachine stateMachine = plugin.stateMachine;
      if (stateMachine != null) {
         // The switch uses enum ordinals, so reordering the player-state enum would change which
         // states take these branches.
         switch (playerStateDescriptor.playerState.ordinal()) {
            case 7:
               AdBreakType adBreakType = plugin.adBreakType;
               if (adBreakType == AdBreakType.NONLIVE || ((AdBreakHelper)ServiceLocator2.getService(13, 16854, plugin.injector)).isVodEnabled(adBreakType)) {
                  this.plugin.stateMachine.requestStateUpdate(CommercialBreakEndReason.PLAYBACK_FINISHED);
                  return;
               }

               this.plugin.stateMachine.onAdBreakFetchTimeout();
               return;
            case 8:
               stateMachine.requestStateUpdate(CommercialBreakEndReason.ERROR);
               ((ErrorReporter2)ServiceLocator2.getService(7, 41602, this.plugin.injector)).reportError("NonLiveWasLiveAdBreakControlPlugin" + ".rvpError", "Ad break RVP playback error in nonLive or wasLive");
               break;
            default:
               return;
         }
      }

   }
}
