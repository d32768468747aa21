/*
 * Invisible one-pixel component that ties a shared TVCastSession to the video it is mounted for.
 * onMount stores the video id, origin and event dispatcher in the session and registers the
 * session's event listener. It also attaches a fresh status listener and the connection listener
 * to the TV session holder, removing earlier ones first. onUnmount detaches those listeners,
 * unregisters from the stored dispatcher and resets the session's fields, including position and
 * duration.
 */
package app.feed;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;

public final class TVMonitorComponent extends Component {
   @Comparable(
      type = 13
   )
   public PlayerActionSet eventBus;
   @Comparable(
      type = 13
   )
   public PlayerOrigin sessionId;
   @Comparable(
      type = 13
   )
   public RichVideoPlayerParams videoParams;
   /**
    * Built from the construction context; onMount and onUnmount fetch the session through it.
    */
   public ScopedProvider2 injector;

   public TVMonitorComponent(Context context) {
      super("TVMonitorComponent");
      InjectorContext serviceLocator1 = ServiceLocator2.get(context);
      this.injector = new ScopedProvider2(1, serviceLocator1);
   }

   @Override
   public final Object onCreateMountContent(Context context) {
      return new TvMonitorContent();
   }

   @Override
   public final boolean hasState() {
      return true;
   }

   @Override
   public final void onMeasure(ComponentContext context, ComponentLayout layout, int widthSpec, int heightSpec, ComponentOutput size) {
      // A 1x1 size keeps the component mountable without taking visible space.
      size.height = 1;
      size.width = 1;
   }

   @Override
   public final void onMount(ComponentContext c, Object mountedContent) {
      RichVideoPlayerParams videoParams = this.videoParams;
      PlayerOrigin sessionId = this.sessionId;
      PlayerActionSet eventBus = this.eventBus;
      // The session comes from the injector. The mounted content, a new TvMonitorContent, is not
      // used here.
      TVCastSession model = (TVCastSession)ServiceLocator2.getService(0, 41162, this.injector);
      String videoId = videoParams.getVideoId();
      if(videoId != null) {
         EventDispatcher4 dispatcher = eventBus.eventBus;
         // Binding happens only when the video id, session and dispatcher are all non-null;
         // otherwise the session keeps whatever it held.
         if(dispatcher != null && videoId != null && sessionId != null && dispatcher != null) {
            model.videoId.set(videoId);
            model.playerOrigin.set(sessionId);
            model.statusListenerRef.set(dispatcher);
            dispatcher.register(model.eventListener);
            // Removes the listener left by an earlier mount before replacing it, so the old
            // instance is not left registered next to the new one.
            if(model.listener != null) {
               ((TvSessionHolder)ServiceLocator2.getService(1, 24960, model.serviceHolder)).removeListener(model.listener);
            }

            model.listener = new PlayerStatusListener(model);
            ((TvSessionHolder)ServiceLocator2.getService(1, 24960, model.serviceHolder)).addListener(model.listener);
            // The connection listener is removed before being added again, so repeated mounts do
            // not add it again without removing it first.
            TvConnectionListener connectionListener = (TvConnectionListener)ServiceLocator2.getService(2, 25711, model.serviceHolder);
            if(connectionListener != null) {
               ((TvSessionHolder)ServiceLocator2.getService(1, 24960, model.serviceHolder)).removeListener(connectionListener);
            }

            ((TvSessionHolder)ServiceLocator2.getService(1, 24960, model.serviceHolder)).addListener((TvConnectionListener)ServiceLocator2.getService(2, 25711, model.serviceHolder));
         }

      }
   }

   @Override
   public final void onUnmount(ComponentContext context, Object mountedContent) {
      // Tears down in order: session-holder listeners first, then the bus registration, then the
      // stored state.
      TVCastSession model = (TVCastSession)ServiceLocator2.getService(0, 41162, this.injector);
      if(model.listener != null) {
         ((TvSessionHolder)ServiceLocator2.getService(1, 24960, model.serviceHolder)).removeListener(model.listener);
      }

      TvConnectionListener connectionListener = (TvConnectionListener)ServiceLocator2.getService(2, 25711, model.serviceHolder);
      if(connectionListener != null) {
         ((TvSessionHolder)ServiceLocator2.getService(1, 24960, model.serviceHolder)).removeListener(connectionListener);
      }

      model.videoId.set((Object)null);
      model.playerOrigin.set((Object)null);
      // Uses the dispatcher stored at mount time, which is where the event listener was
      // registered.
      EventDispatcher4 dispatcher = (EventBus4)model.statusListenerRef.get();
      if(dispatcher != null) {
         dispatcher.unregister(model.eventListener);
      }

      model.statusListenerRef.set((Object)null);
      // Resets position and duration to 0 so the next binding starts from zero.
      model.durationMs = 0;
      model.positionMs = 0;
   }

   @Override
   public final Integer getContentType() {
      return Constants.TV_MONITOR;
   }

   /**
    * Returns true when the first argument's video params are null. Otherwise it returns true only
    * when the second argument's params are non-null and the two video ids differ under
    * ComponentUtils.isSameId. For example, params for two different videos give true, the same
    * video gives false, and a null second argument gives false.
    */
   @Override
   public final boolean isDifferentComponent(Component newComponent, Component currentComponent) {
      TVMonitorComponent oldC = (TVMonitorComponent)newComponent;
      TVMonitorComponent newC = (TVMonitorComponent)currentComponent;
      NullablePair pair = new NullablePair(oldC == null?null:oldC.videoParams, newC == null?null:newC.videoParams);
      RichVideoPlayerParams oldVideo = (RichVideoPlayerParams)pair.first;
      if (oldVideo == null) {
         return true;
      } else {
         RichVideoPlayerParams newVideo = (RichVideoPlayerParams)pair.second;
         return newVideo == null ?false:!ComponentUtils.isSameId(oldVideo.getVideoId(), newVideo.getVideoId());
      }
   }

   /**
    * A shared globalKey counts as equal. Otherwise it compares the event bus, session and video
    * params by equals, where null matches only null.
    */
   @Override
   public final boolean isEquivalentTo(Component other) {
      if(this == other) {
         return true;
      } else if(other != null && this.getClass() == other.getClass()) {
         TVMonitorComponent i = (TVMonitorComponent)other;
         if(super.globalKey == i.globalKey) {
            return true;
         } else {
            if(this.eventBus != null) {
               if(!this.eventBus.equals(i.eventBus)) {
                  return false;
               }
            } else if(i.eventBus != null) {
               return false;
            }

            if(this.sessionId != null) {
               if(!this.sessionId.equals(i.sessionId)) {
                  return false;
               }
            } else if(i.sessionId != null) {
               return false;
            }

            if(this.videoParams != null) {
               return this.videoParams.equals(i.videoParams);
            } else {
               return i.videoParams == null;
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final boolean isEquivalent(Object other) {
      return isEquivalentTo((Component) other);
   }

   @Override
   public final int getMountType() {
      return 3;
   }

   @Override
   public final boolean isMountSizeDependent() {
      return true;
   }

   @Override
   public final boolean canPreallocate() {
      return true;
   }
}
