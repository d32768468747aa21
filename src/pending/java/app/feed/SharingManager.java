/*
 * Keeps one SharingManager per injector context, built from a story helper, a media helper and an
 * action logger taken from that context. getInstance does the lookup and creation under a
 * class-wide lock through a static SingletonHolder.
 */
package app.feed;

public final class SharingManager {
   public static SingletonHolder instanceHolder;
   public final ActionLogger4 actionLogger;
   public final MediaHelper mediaHelper;
   public final StoryHelper storyHelper;

   public SharingManager(InjectorContext context) {
      this.storyHelper = StoryHelper.getInstance(context);
      this.mediaHelper = MediaHelper.getInstance(context);
      this.actionLogger = new ActionLogger4(context);
   }

   // Returns the instance scoped to the given injector context, creating it when needed
   public static final SharingManager getInstance(InjectorContext context) {
      synchronized(SharingManager.class) {
         // The holder is refreshed through SingletonHolder.of and stored back into the static
         // field before it is used.
         SingletonHolder holder = instanceHolder = SingletonHolder.of(instanceHolder);
         SingletonHolder current;
         SharingManager instance;
         try {
            if (holder.needsRebuild(context)) {
               // When needsRebuild reports it, a new instance is built from the holder's own
               // context rather than the argument.
               InjectorContext scopedContext = (InjectorContext)instanceHolder.getContext();
               instanceHolder.A00 = new SharingManager(scopedContext);
            }

            current = instanceHolder;
            instance = (SharingManager)current.A00;
         } catch (Throwable e) {
            // On failure the holder is released before the error is rethrown; on success it is
            // released before returning, so each call releases it once.
            instanceHolder.release();
            throw e;
         }

         current.release();
         return instance;
      }
   }
}
