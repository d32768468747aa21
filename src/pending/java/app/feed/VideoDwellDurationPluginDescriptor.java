/*
 * Descriptor for the dwell-duration plugin. It reports the primary component type and
 * VideoDwellDurationPlugin as its class, and decides availability per player origin from
 * experiment settings. It builds a VideoDwellDurationPluginComponent that carries the player
 * inputs as its six props. Lookups go through a scoped provider built from the injector in the
 * constructor.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class VideoDwellDurationPluginDescriptor implements AdBreakDescriptor {
   public ScopedProvider2 provider;

   public VideoDwellDurationPluginDescriptor(InjectorContext injector) {
      this.provider = new ScopedProvider2(2, injector);
   }

   @Override
   public final String getName() {
      return "VideoDwellDurationPluginDescriptor";
   }

   @Override
   public final Integer getComponentType() {
      return Constants.PRIMARY;
   }

   @Override
   public final Class getComponentClass() {
      return VideoDwellDurationPlugin.class;
   }

   @Override
   public final boolean isSupported(RichVideoPlayerParams videoPlayerParams, AdOverlayRef adOverlayRef, PlayerOrigin eventsEmitter, PlayerType playerOrigin) {
      // Newsfeed is checked first, so an origin matching both sources takes the newsfeed answer.
      if (eventsEmitter.matches(OriginSource.NEWSFEED)) {
         return ((ExperimentStore2)ServiceLocator2.resolve(0, 16652, this.provider)).isEnabledForNewsfeed();
      }
      // Video home is allowed only when three things hold: the store does not block the scoped
      // factory's isEnabled value, the video home mode is non-zero, and the mobile config flag is
      // on. Any other origin gets false.
      if (eventsEmitter.matches(OriginSource.VIDEO_HOME)
            && !((ExperimentStore2)ServiceLocator2.resolve(0, 16652, this.provider)).isBlocked(((ScopedInstanceFactory)ServiceLocator2.resolve(1, 16639, this.provider)).isEnabled)) {
         ExperimentStore2 store = (ExperimentStore2)ServiceLocator2.resolve(0, 16652, this.provider);
         return store.getVideoHomeMode() != 0 && store.mobileConfig.getBoolean(283875875949434L);
      }
      return false;
   }

   @Override
   public final Component createComponent(ComponentContext2 c, RichVideoPlayerParams videoPlayerParams, PlayerActionSet setter, PlayerStateResolver video, ComponentStateStore player, PlaybackState2 state, PlayerOrigin eventsEmitter, PlayerType playerOrigin, ComponentEvent componentEvent) {
      ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(606);
      // Needs the Android context because the component's constructor gets its injector from it.
      ComponentBuilderCBuilderShape3_0S0400000.A9n(builder, c, new VideoDwellDurationPluginComponent(c.androidContext));
      ((VideoDwellDurationPluginComponent) builder.A00).config = player;
      ((BitSet) builder.A03).set(1);
      ((VideoDwellDurationPluginComponent) builder.A00).eventBusHolder = setter;
      ((BitSet) builder.A03).set(0);
      ((VideoDwellDurationPluginComponent) builder.A00).model = videoPlayerParams;
      ((BitSet) builder.A03).set(4);
      ((VideoDwellDurationPluginComponent) builder.A00).pluginContext = eventsEmitter;
      ((BitSet) builder.A03).set(2);
      ((VideoDwellDurationPluginComponent) builder.A00).environment = playerOrigin;
      ((BitSet) builder.A03).set(3);
      ((VideoDwellDurationPluginComponent) builder.A00).listener = video;
      ((BitSet) builder.A03).set(5);
      // Bits 0 to 5 have all been set above, matching the required count of six passed here.
      PropChecker.checkRequired(6, (BitSet) builder.A03, (String[]) builder.A01);
      return (VideoDwellDurationPluginComponent) builder.A00;
   }
}
