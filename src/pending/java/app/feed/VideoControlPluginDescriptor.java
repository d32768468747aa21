/*
 * Builds this descriptor's player overlay: a row that centres one VideoControlPluginComponent.
 * That component is wired to the player params, the setter's event bus, a state resolver bound to
 * the current video ID, and the playback state. The descriptor reports the secondary component
 * type and no component class, and isSupported accepts every call.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class VideoControlPluginDescriptor implements AdBreakDescriptor {

   @Override
   public final String getName() {
      return "VideoControlPluginDescriptor";
   }

   @Override
   public final Integer getComponentType() {
      return Constants.SECONDARY;
   }

   @Override
   public final Class getComponentClass() {
      return null;
   }

   @Override
   public final Component createComponent(ComponentContext2 c, RichVideoPlayerParams videoPlayerParams, PlayerActionSet setter, PlayerStateResolver video, ComponentStateStore player, PlaybackState2 state, PlayerOrigin eventsEmitter, PlayerType playerOrigin, ComponentEvent componentEvent) {
      ColumnBuilder builder = RowComponent.create(c);
      ComponentBuilderCBuilderShape3_0S0400000 controlBuilder = new ComponentBuilderCBuilderShape3_0S0400000(605);
      ComponentBuilderCBuilderShape3_0S0400000.A9m(controlBuilder, c, new VideoControlPluginComponent());
      controlBuilder.A0k(1.0F);
      controlBuilder.A0j(0.0F);
      ((VideoControlPluginComponent) controlBuilder.A00).params = videoPlayerParams;
      ((BitSet) controlBuilder.A03).set(1);
      EventBus4 eventBus = setter.eventBus;
      ((VideoControlPluginComponent) controlBuilder.A00).eventBus = eventBus;
      ((BitSet) controlBuilder.A03).set(0);
      String videoId = videoPlayerParams.getVideoId();
      // The resolver pairs the shared state resolver with this video's ID and emitter, and a new
      // one is made on every createComponent call.
      BoundPlayerStateResolver stateResolver = new BoundPlayerStateResolver(video, videoId, eventsEmitter);
      ((VideoControlPluginComponent) controlBuilder.A00).stateResolver = stateResolver;
      ((BitSet) controlBuilder.A03).set(2);
      ((VideoControlPluginComponent) controlBuilder.A00).playbackState = state;
      // The count 3 covers bits 0 to 2; playbackState is assigned without a bit, so it is not
      // among the checked props.
      PropChecker.checkRequired(3, (BitSet) controlBuilder.A03, (String[]) controlBuilder.A01);
      builder.child((VideoControlPluginComponent) controlBuilder.A00);
      builder.justifyContent(JustifyContent.CENTER);
      return builder.component;
   }

   @Override
   public final boolean isSupported(RichVideoPlayerParams videoPlayerParams, AdOverlayRef adOverlayRef, PlayerOrigin eventsEmitter, PlayerType playerOrigin) {
      return true;
   }
}
