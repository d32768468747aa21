/*
 * Decides whether a TV connect component may be created for a video and builds it with its props.
 * canCreateComponent gates creation on an experiment/device check, an eligibility check and a
 * suppression rule. createComponent returns null when there is no event bus; otherwise it fills
 * and validates the props and returns the component.
 */
package app.feed;

import com.facebook.device.DeviceConditionHelper;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

public final class TVConnectComponentFactory implements TVConnectCastComponentFactory {
   public ScopedProvider2 provider;

   public TVConnectComponentFactory(InjectorContext context) {
      this.provider = new ScopedProvider2(4, context);
   }

   @Override
   public final Integer getTypeId() {
      return Constants.TV_CONNECT;
   }

   @Override
   public final boolean canCreateComponent(RichVideoPlayerParams videoParams, AdOverlayRef videoDataSource, PlayerOrigin sessionId, PlayerType mode) {
      ScopedProvider2 injector = this.provider;
      // This passes when the experiment's enabled field is false or the DeviceConditionHelper
      // check returns true, and the eligibility checker also accepts this video and session.
      if((!((ExperimentConfig3)ServiceLocator2.getService(3, 25087, injector)).enabled || ((DeviceConditionHelper)ServiceLocator2.getService(2, 8742, injector)).A02()) && ((EligibilityChecker2)ServiceLocator2.getService(1, 25714, this.provider)).isEligible(videoParams, sessionId)) {
         // A suppressed video is still allowed only when the device check passes and flag
         // 281809987436954L is on. createComponent copies that same flag into showOnWifiEnabled.
         if(((EligibilityChecker2)ServiceLocator2.getService(1, 25714, this.provider)).isSuppressed()) {
            EligibilityChecker2 checker = (EligibilityChecker2)ServiceLocator2.getService(1, 25714, this.provider);
            if(!((DeviceConditionHelper)ServiceLocator2.getService(1, 8742, checker.injector)).A02() || !((ExperimentConfig3)ServiceLocator2.getService(2, 25087, checker.injector)).config.getBoolean(281809987436954L)) {
               return false;
            }
         }
         return true;
      }
      return false;
   }

   @Override
   public final Component createComponent(ComponentContext context, RichVideoPlayerParams videoParams, PlayerActionSet adBreakProps, PlayerStateResolver stateResolver, VideoPlayerApi videoPlayerApi, PlaybackState2 playbackState, PlayerOrigin sessionId, PlayerType mode, EventHandler eventHandler) {
      // Without an event bus the mounted component would have nowhere to register its subscriber,
      // so this reports an error and returns null.
      if(adBreakProps.eventBus == null) {
         ((ErrorReporter2)ServiceLocator2.getService(0, 41602, this.provider)).report("Groot_no_event_bus", "TVConnectNewsFeedDescriptor");
         return null;
      } else {
         // Each prop assignment sets its own bit: videoParams 3, eventBus 2, sessionId 0 and mode
         // 1. validateRequiredProps with count 4 then sees all four. showOnWifiEnabled sets no
         // bit.
         ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(706);
         ComponentBuilderCBuilderShape4_0S0400000.ABF(builder, context, new TVConnectComponent());
         ((TVConnectComponent)builder.A00).videoParams = videoParams;
         ((BitSet)builder.A03).set(3);
         EventBus4 eventBus = adBreakProps.eventBus;
         ((TVConnectComponent)builder.A00).eventBus = eventBus;
         ((BitSet)builder.A03).set(2);
         ((TVConnectComponent)builder.A00).sessionId = sessionId;
         ((BitSet)builder.A03).set(0);
         ((TVConnectComponent)builder.A00).mode = mode;
         ((BitSet)builder.A03).set(1);
         boolean showOnWifiEnabled = ((ExperimentConfig3)ServiceLocator2.getService(3, 25087, this.provider)).config.getBoolean(281809987436954L);
         ((TVConnectComponent)builder.A00).showOnWifiEnabled = showOnWifiEnabled;
         ComponentUtils2.validateRequiredProps(4, (BitSet)builder.A03, (String[])builder.A01);

         return (TVConnectComponent)builder.A00;
      }
   }

   @Override
   public final Class getDescriptorClass() {
      return null;
   }

   @Override
   public final String getDescriptorName() {
      return "TVConnectNewsFeedDescriptor";
   }
}
