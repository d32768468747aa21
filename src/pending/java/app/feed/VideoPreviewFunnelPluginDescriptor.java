/*
 * Descriptor for the preview funnel plugin. It reports the secondary component type and
 * VideoPreviewFunnelPlugin as its class, and leaves support to VideoPluginGate. It builds a
 * VideoPreviewFunnelPluginComponent with the player inputs as six props. In this builder setup the
 * component sits in A03 and the prop bits in A00, the reverse of the dwell-duration descriptor, so
 * casts must follow that layout.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class VideoPreviewFunnelPluginDescriptor implements AdBreakDescriptor {
   public ScopedProvider2 provider;

   public VideoPreviewFunnelPluginDescriptor(InjectorContext injector) {
      this.provider = new ScopedProvider2(1, injector);
   }

   @Override
   public final String getName() {
      return "VideoPreviewFunnelPluginDescriptor";
   }

   @Override
   public final Integer getComponentType() {
      return Constants.SECONDARY;
   }

   @Override
   public final Class getComponentClass() {
      return VideoPreviewFunnelPlugin.class;
   }

   @Override
   public final Component createComponent(ComponentContext2 c, RichVideoPlayerParams videoPlayerParams, PlayerActionSet setter, PlayerStateResolver video, ComponentStateStore player, PlaybackState2 state, PlayerOrigin eventsEmitter, PlayerType playerOrigin, ComponentEvent componentEvent) {
      ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(599);
      ComponentBuilderCBuilderShape3_0S0400000.A9g(builder, c, new VideoPreviewFunnelPluginComponent(c.androidContext));
      builder.A0z(1.0F);
      builder.A0l(1.0F);
      ((VideoPreviewFunnelPluginComponent) builder.A03).eventBusHolder = setter;
      ((BitSet) builder.A00).set(0);
      ((VideoPreviewFunnelPluginComponent) builder.A03).config = player;
      ((BitSet) builder.A00).set(1);
      ((VideoPreviewFunnelPluginComponent) builder.A03).environment = playerOrigin;
      ((BitSet) builder.A00).set(3);
      ((VideoPreviewFunnelPluginComponent) builder.A03).pluginContext = eventsEmitter;
      ((BitSet) builder.A00).set(2);
      ((VideoPreviewFunnelPluginComponent) builder.A03).config = player;
      ((BitSet) builder.A00).set(1);
      ((VideoPreviewFunnelPluginComponent) builder.A03).listener = video;
      ((BitSet) builder.A00).set(5);
      ((VideoPreviewFunnelPluginComponent) builder.A03).model = videoPlayerParams;
      ((BitSet) builder.A00).set(4);
      // Bits 0 to 5 are all set by now, meeting the required count of six.
      PropChecker.checkRequired(6, (BitSet) builder.A00, (String[]) builder.A01);
      return (VideoPreviewFunnelPluginComponent) builder.A03;
   }

   @Override
   public final boolean isSupported(RichVideoPlayerParams videoPlayerParams, AdOverlayRef adOverlayRef, PlayerOrigin eventsEmitter, PlayerType playerOrigin) {
      // Support depends on the gate's answer for these params, the emitter and the player origin;
      // the ad overlay is not consulted.
      return ((VideoPluginGate)ServiceLocator2.resolve(0, 33799, this.provider)).isPreviewFunnelSupported(videoPlayerParams, eventsEmitter, playerOrigin);
   }
}
