/*
 * Applies the low-latency toggle carried by a LoopEvent to the controller's player. It acts only
 * when the current params already have lowLatency set and the event's looping flag differs from
 * the stored opt-in. It then calls BnG, rebuilds the params with the new flag, saves the flag, and
 * reloads the player with Bs6. If BFW() was true beforehand, it calls Bnc. A toggle event is
 * logged when the params carry a video id.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.video.engine.api.VideoPlayerParams;

public final class LowLatencyEventSubscriber extends EventSubscriber {
   public final LowLatencyController controller;

   public LowLatencyEventSubscriber(LowLatencyController controller) {
      this.controller = controller;
   }

   @Override
   public final Class getEventClass() {
      return LoopEvent.class;
   }

   @Override
   public final void handleEvent(Event event) {
      LoopEvent loopEvent = (LoopEvent)event;
      RichVideoPlayerParams playerState = this.controller.playerState;
      if(playerState != null) {
         VideoPlayerParams videoParams = playerState.videoPlayerParams;
         boolean supportsLowLatency;
         if(videoParams != null && videoParams.lowLatency) {
            supportsLowLatency = true;
         } else {
            supportsLowLatency = false;
         }

         // For example, with the stored opt-in true and looping false, the values differ, so the
         // params switch to lowLatency false and the preference is saved as false.
         if(supportsLowLatency && this.controller.isLowLatencyEnabled() != loopEvent.looping) {
            // BFW() is read before BnG, so the state before the switch decides whether Bnc runs at
            // the end.
            boolean wasPlaying = this.controller.player.BFW();
            this.controller.player.BnG(PlaybackReason.BY_PLAYER);
            boolean lowLatency = loopEvent.looping;
            RichVideoPlayerParams currentState = this.controller.playerState;
            if(currentState != null) {
               VideoPlayerParams currentVideoParams = currentState.videoPlayerParams;
               VideoPlayerParamsBuilder videoParamsBuilder = new VideoPlayerParamsBuilder();
               videoParamsBuilder.copyFrom(currentVideoParams);
               videoParamsBuilder.lowLatency = lowLatency;
               ((FbSharedPreferences)ServiceLocator2.get(1, 8194, this.controller.injector)).edit().putBoolean(LowLatencyPrefs.LOW_LATENCY_OPT_IN_PREF, lowLatency).commit();
               PlayerParamsBuilder paramsBuilder = PlayerParamsBuilder.from(this.controller.playerState);
               paramsBuilder.videoPlayerParams = videoParamsBuilder.build();
               // controller.playerState is replaced, so later events and Bs6 see the new
               // lowLatency value.
               this.controller.playerState = paramsBuilder.build();
            }

            this.controller.player.Bs6(this.controller.playerState);
            if(wasPlaying) {
               this.controller.player.Bnc(PlaybackReason.BY_PLAYER);
            }

            String videoId = this.controller.playerState.getVideoId();
            if(videoId != null) {
               String toggleState = loopEvent.looping ? "low_latency_on" : "low_latency_off";
               // The logger is found through LowLatencyLoggerProvider's injector. The fields are
               // filled in and A00() is called only when A0B() on the log event returns true.
               StructuredEvent structuredEvent = ((StructuredLogger)ServiceLocator2.get(0, 8610, ((LowLatencyLoggerProvider)ServiceLocator2.get(2, 34085, this.controller.injector)).injector)).createEvent("low_latency_toggle_event");
               USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(structuredEvent);
               if(logEvent.A0B()) {
                  logEvent.A0G(toggleState, 148).A0G(videoId, 457).A00();
               }
            }
         }
      }

   }
}
