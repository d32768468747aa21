/*
 * Descriptor for the preview plugin, reporting the primary type and VideoPreviewPlugin as its
 * class. createComponent first asks VideoPluginGate whether a regular preview applies, then
 * whether a hard preview does. It builds the matching component with the same six props, or
 * returns null when neither applies. getInstance hands out one shared instance, guarded by a
 * class-wide lock and a SingletonHolder.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class VideoPreviewPluginDescriptor implements AdBreakDescriptor {
   public ScopedProvider2 provider;

   /**
    * getInstance reads and replaces this holder under the class lock.
    */
   public static SingletonHolder sharedInstance;

   public VideoPreviewPluginDescriptor(InjectorContext injector) {
      this.provider = new ScopedProvider2(1, injector);
   }

   @Override
   public final String getName() {
      return "VideoPreviewPluginDescriptor";
   }

   @Override
   public final Integer getComponentType() {
      return Constants.PRIMARY;
   }

   @Override
   public final Class getComponentClass() {
      return VideoPreviewPlugin.class;
   }

   @Override
   public final Component createComponent(ComponentContext2 c, RichVideoPlayerParams videoPlayerParams, PlayerActionSet setter, PlayerStateResolver video, ComponentStateStore player, PlaybackState2 state, PlayerOrigin eventsEmitter, PlayerType playerOrigin, ComponentEvent componentEvent) {
      // The regular preview wins when both gate checks would pass, because it is tried first.
      if (((VideoPluginGate)ServiceLocator2.resolve(0, 33799, this.provider)).shouldShowPreview(videoPlayerParams, eventsEmitter, playerOrigin)) {
         ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(603);
         // In this setup the component is held in A00 and the prop bits in A03; the hard-preview
         // branch below uses the reverse layout.
         ComponentBuilderCBuilderShape3_0S0400000.A9k(builder, c, new VideoPreviewPluginComponent(c.androidContext));
         ((VideoPreviewPluginComponent) builder.A00).config = player;
         ((BitSet) builder.A03).set(1);
         ((VideoPreviewPluginComponent) builder.A00).pluginContext = eventsEmitter;
         ((BitSet) builder.A03).set(2);
         ((VideoPreviewPluginComponent) builder.A00).environment = playerOrigin;
         ((BitSet) builder.A03).set(3);
         ((VideoPreviewPluginComponent) builder.A00).eventBusHolder = setter;
         ((BitSet) builder.A03).set(0);
         ((VideoPreviewPluginComponent) builder.A00).model = videoPlayerParams;
         ((BitSet) builder.A03).set(4);
         ((VideoPreviewPluginComponent) builder.A00).listener = video;
         ((BitSet) builder.A03).set(5);
         builder.A10(100.0F);
         PropChecker.checkRequired(6, (BitSet) builder.A03, (String[]) builder.A01);
         return (VideoPreviewPluginComponent) builder.A00;
      }
      // Reached only when the regular preview is not shown.
      if (((VideoPluginGate)ServiceLocator2.resolve(0, 33799, this.provider)).shouldShowHardPreview(videoPlayerParams, eventsEmitter, playerOrigin)) {
         ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(595);
         ComponentBuilderCBuilderShape3_0S0400000.A9c(builder, c, new HardPreviewPluginComponent(c.androidContext));
         ((HardPreviewPluginComponent) builder.A03).config = player;
         ((BitSet) builder.A00).set(1);
         ((HardPreviewPluginComponent) builder.A03).pluginContext = eventsEmitter;
         ((BitSet) builder.A00).set(2);
         ((HardPreviewPluginComponent) builder.A03).environment = playerOrigin;
         ((BitSet) builder.A00).set(3);
         ((HardPreviewPluginComponent) builder.A03).eventBusHolder = setter;
         ((BitSet) builder.A00).set(0);
         ((HardPreviewPluginComponent) builder.A03).model = videoPlayerParams;
         ((BitSet) builder.A00).set(4);
         ((HardPreviewPluginComponent) builder.A03).listener = video;
         ((BitSet) builder.A00).set(5);
         builder.A10(100.0F);
         PropChecker.checkRequired(6, (BitSet) builder.A00, (String[]) builder.A01);
         return (HardPreviewPluginComponent) builder.A03;
      }
      // Null when neither gate check passes, so callers must handle a missing component.
      return null;
   }

   @Override
   public final boolean isSupported(RichVideoPlayerParams videoPlayerParams, AdOverlayRef adOverlayRef, PlayerOrigin eventsEmitter, PlayerType playerOrigin) {
      // Support is decided by the gate alone; the ad overlay argument is not consulted.
      return ((VideoPluginGate)ServiceLocator2.resolve(0, 33799, this.provider)).isPreviewSupported(videoPlayerParams, eventsEmitter, playerOrigin);
   }

   public static final VideoPreviewPluginDescriptor getInstance(InjectorContext injector) {
      // Locking on the class makes acquire, creation and release one step for concurrent callers.
      synchronized(VideoPreviewPluginDescriptor.class) {
         // The holder returned by acquire replaces the static field, so later calls see the same
         // holder.
         SingletonHolder spInstance = SingletonHolder.acquire(sharedInstance);
         sharedInstance = spInstance;

         VideoPreviewPluginDescriptor instance;
         try {
            // A new descriptor is built only when the holder says it needs one for this injector,
            // and it uses the holder's injector, not the caller's.
            if (spInstance.needsInstance(injector)) {
               InjectorContext newInstance = (InjectorContext)sharedInstance.getInjector();
               sharedInstance.A00 = new VideoPreviewPluginDescriptor(newInstance);
            }

            SingletonHolder spVar = sharedInstance;
            instance = (VideoPreviewPluginDescriptor)spVar.A00;
         } finally {
            // Release runs in finally, so the holder is released even if construction throws.
            sharedInstance.release();
         }

         return instance;
      }
   }
}
