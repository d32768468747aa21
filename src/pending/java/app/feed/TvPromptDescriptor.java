/*
 * Decides whether the TV prompt should appear for a video and builds the TvPromptComponent that
 * hosts it. shouldShow gates on an experiment flag, the device check A02 and an eligibility
 * checker. createComponent copies the params, the action set's event bus, the origin and the
 * player type into the component's four props and records each one in the builder's bit set. Every
 * service comes from the one ScopedProvider2 made in the constructor.
 */
package app.feed;

import com.facebook.device.DeviceConditionHelper;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

public final class TvPromptDescriptor implements AdBreakDescriptor {
   public ScopedProvider2 injector;

   public TvPromptDescriptor(InjectorContext injectorContext) {
      this.injector = new ScopedProvider2(4, injectorContext);
   }

   @Override
   public Integer getTypeId() {
      return Constants.TV_PROMPT_DESCRIPTOR_TYPE_ID;
   }

   @Override
   public boolean shouldShow(RichVideoPlayerParams richVideoPlayerParams, AdOverlayRef adOverlayRef, PlayerOrigin playerOrigin, PlayerType playerType) {
      // Shown when the experiment is off or the device check A02 passes, and the checker matches
      // the params and origin. The result is then isEligible.
      if ((!((ExperimentSource2)ServiceLocator2.getService(3, 25087, this.injector)).enabled || ((DeviceConditionHelper)ServiceLocator2.getService(2, 8742, this.injector)).A02()) && ((EligibilityChecker2)ServiceLocator2.getService(1, 25714, this.injector)).matches(richVideoPlayerParams, playerOrigin)) {
         return ((EligibilityChecker2)ServiceLocator2.getService(1, 25714, this.injector)).isEligible();
      } else {
         return false;
      }
   }

   @Override
   public Component createComponent(ComponentContext context, RichVideoPlayerParams richVideoPlayerParams, PlayerActionSet adBreakProps, PlayerStateResolver playerResolver, VideoPlayerApi videoPlayerApi, PlaybackState2 playbackState, PlayerOrigin playerOrigin, PlayerType playerType, ComponentEvent componentEvent) {
      EventBus4 channel = adBreakProps.channelInfo;
      // Without an event bus the failure is reported and null is returned, so no prompt is built.
      if (channel == null) {
         ((ErrorReporter2)ServiceLocator2.getService(0, 41602, this.injector)).report("Groot_no_event_bus", "TVPromptDescriptor");
         return null;
      } else {
         ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(709);
         // Each prop set below also sets its own bit (target 0, playerType 1, channelInfo 2,
         // videoParams 3), so checkArgs with a count of 4 sees which props were given.
         ComponentBuilderCBuilderShape4_0S0400000.ABI(builder, context, new TvPromptComponent());
         ((TvPromptComponent)builder.A00).videoParams = richVideoPlayerParams;
         ((BitSet)builder.A03).set(3);
         // This re-reads the field already checked non-null above, so channelInfo is never null on
         // this path.
         channel = adBreakProps.channelInfo;
         ((TvPromptComponent)builder.A00).channelInfo = channel;
         ((BitSet)builder.A03).set(2);
         ((TvPromptComponent)builder.A00).target = playerOrigin;
         ((BitSet)builder.A03).set(0);
         ((TvPromptComponent)builder.A00).playerType = playerType;
         ((BitSet)builder.A03).set(1);
         builder.A0m(100.0F);
         builder.A10(100.0F);
         ComponentUtils2.checkArgs(4, (BitSet)builder.A03, (String[])builder.A01);
         // The returned component uses videoParams in onMeasure and onMount, so a null
         // richVideoPlayerParams would fail there rather than here.
         return (TvPromptComponent)builder.A00;
      }
   }

   @Override
   public Class getDataClass() {
      return null;
   }

   @Override
   public String getName() {
      return "TVPromptDescriptor";
   }
}
