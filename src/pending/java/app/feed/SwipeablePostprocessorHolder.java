/*
 * Holds three repeated postprocessors drawn from the same provider and points each of them at one
 * shared SwipeableCallbacks created with this holder. It also holds an executor from
 * BitmapPoolFactory and volatile cancel, ready and rendering flags.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.facebook.photos.creativeediting.swipeable.composer.SwipeableRepeatedPostprocessor;

public final class SwipeablePostprocessorHolder {
   public final ListeningExecutorService eventBus;
   /**
    * Field initialisers run before the constructor body, so this object already exists when it is
    * assigned to all three postprocessors.
    */
   public final SwipeableCallbacks callbacks = new SwipeableCallbacks(this);
   public ScopedProvider2 provider;
   /**
    * Volatile so that a write made on one thread is visible to other threads that read these
    * flags.
    */
   public volatile boolean isCancelled;
   public volatile boolean isReady;
   public volatile boolean isRendering;
   public MediaTypeInfo mediaTypeInfo;
   public SwipeableRepeatedPostprocessor primaryPostprocessor;
   public SwipeableRepeatedPostprocessor secondaryPostprocessor;
   public SwipeableRepeatedPostprocessor tertiaryPostprocessor;

   public SwipeablePostprocessorHolder(InjectorContext injectorContext, LazyProvider2 postprocessorProvider) {
      this.provider = new ScopedProvider2(1, injectorContext);
      this.eventBus = BitmapPoolFactory.create(injectorContext);
      this.primaryPostprocessor = (SwipeableRepeatedPostprocessor)postprocessorProvider.get();
      this.secondaryPostprocessor = (SwipeableRepeatedPostprocessor)postprocessorProvider.get();
      this.tertiaryPostprocessor = (SwipeableRepeatedPostprocessor)postprocessorProvider.get();
      this.primaryPostprocessor.callbacks = this.callbacks;
      this.secondaryPostprocessor.callbacks = this.callbacks;
      this.tertiaryPostprocessor.callbacks = this.callbacks;
   }
}
