/*
 * Mountable component that hosts a TVConnectPlugin view and binds it to one video. onMount
 * registers the plugin's subscriber on the event bus and, for watch mode, may attach a session
 * listener. It then stores the session, mode and video id in the plugin's atomic references.
 * onUnmount reverses these steps and resets the connection flag to false. The subscriber and
 * updateCastIcon read those references, so binding is only observed between mount and unmount.
 */
package app.feed;

import android.content.Context;

import com.facebook.debug.tracer.Tracer;
import com.facebook.litho.annotations.Comparable;

public final class TVConnectComponent extends Component {
   @Comparable(
      type = 3
   )
   public boolean showOnWifiEnabled;
   @Comparable(
      type = 13
   )
   public PlayerType mode;
   @Comparable(
      type = 13
   )
   public PlayerOrigin sessionId;
   @Comparable(
      type = 13
   )
   public RichVideoPlayerParams videoParams;
   @Comparable(
      type = 13
   )
   public EventBus4 eventBus;

   public TVConnectComponent() {
      super("TVConnectComponent");
   }

   @Override
   public final Integer getContentType() {
      return Constants.TV_CONNECT;
   }

   @Override
   public void onMeasure(ComponentContext componentContext, ComponentLayout componentLayout, int widthSpec, int heightSpec, ComponentOutput output) {
      // Size follows the video's aspect ratio, so videoParams must be non-null by measure time.
      MeasureHelper.measure(widthSpec, heightSpec, (float)this.videoParams.aspectRatio, output);
   }

   @Override
   public Object onCreateMountContent(Context context) {
      // Creates the plugin view that onMount and onUnmount later receive as mountedContent.
      return new TVConnectPlugin(context);
   }

   @Override
   public void onMount(ComponentContext componentContext, Object mountedContent) {
      TVConnectPlugin plugin = (TVConnectPlugin)mountedContent;
      RichVideoPlayerParams videoParams = this.videoParams;
      EventDispatcher4 eventBus = this.eventBus;
      PlayerOrigin sessionId = this.sessionId;
      PlayerType mode = this.mode;
      boolean shouldShowOnWifi = this.showOnWifiEnabled;
      // The matching Tracer.A01 call sits in finally, so it runs even if binding throws.
      Tracer.A02("GrootPlugin.TVConnectComponentSpec.onMount");

      try {
         String videoId = videoParams.getVideoId();
         // Binding is skipped when the video id, session or mode is null. The subscriber then
         // stays unregistered and the plugin's references stay null.
         if (videoId != null && sessionId != null && mode != null) {
            eventBus.register(plugin.subscriber);
            // The session listener is added only in watch mode with the experiment flag on;
            // onUnmount checks the same condition before removing it.
            if (PlayerType.WATCH.equals(mode) && ((ExperimentConfig3)ServiceLocator2.getService(3, 25087, plugin.injector)).config.getBoolean(288050576825630L)) {
               plugin.listener = new PlayerStateListener2(plugin);
               ((TvSessionHolder)ServiceLocator2.getService(1, 24960, plugin.injector)).addListener(plugin.listener);
            }

            // These are set after the subscriber registration, so an event arriving in between is
            // dropped by the subscriber's null checks.
            plugin.sessionIdRef.set(sessionId);
            plugin.modeRef.set(mode);
            plugin.videoIdRef.set(videoId);
            plugin.castIconButton.setShowOnWifiEnabled(shouldShowOnWifi);
         }
      } finally {
         Tracer.A01();
      }

   }

   @Override
   public void onUnmount(ComponentContext componentContext, Object mountedContent) {
      TVConnectPlugin plugin = (TVConnectPlugin)mountedContent;
      PlayerType mode = this.mode;
      EventDispatcher4 eventBus = this.eventBus;
      Tracer.A02("GrootPlugin.TVConnectComponentSpec.onUnmount");

      try {
         eventBus.unregister(plugin.subscriber);
         if (PlayerType.WATCH.equals(mode) && ((ExperimentConfig3)ServiceLocator2.getService(3, 25087, plugin.injector)).config.getBoolean(288050576825630L)) {
            PlayerStatusListenerIface listener = plugin.listener;
            if (listener != null) {
               ((TvSessionHolder)ServiceLocator2.getService(1, 24960, plugin.injector)).removeListener(listener);
            }
         }

         // Clearing the references turns later updateCastIcon calls into no-ops. Resetting
         // connectedRef to false lets the subscriber trigger updates again after the next mount.
         plugin.videoIdRef.set((Object)null);
         plugin.sessionIdRef.set((Object)null);
         plugin.modeRef.set((Object)null);
         plugin.connectedRef.set(Boolean.FALSE);
      } finally {
         Tracer.A01();
      }

   }

   /**
    * A shared globalKey counts as equal. Otherwise it compares the wifi flag, then the session,
    * mode, event bus and video params by equals, where null matches only null.
    */
   @Override
   public final boolean isEquivalentTo(Component other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         TVConnectComponent i = (TVConnectComponent)other;
         if (super.globalKey == i.globalKey) {
            return true;
         } else if (this.showOnWifiEnabled != i.showOnWifiEnabled) {
            return false;
         } else {
            if (this.sessionId != null) {
               if (!this.sessionId.equals(i.sessionId)) {
                  return false;
               }
            } else if (i.sessionId != null) {
               return false;
            }

            if (this.mode != null) {
               if (!this.mode.equals(i.mode)) {
                  return false;
               }
            } else if (i.mode != null) {
               return false;
            }

            if (this.eventBus != null) {
               if (!this.eventBus.equals(i.eventBus)) {
                  return false;
               }
            } else if (i.eventBus != null) {
               return false;
            }

            if (this.videoParams != null) {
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

   /**
    * Fixed answers to the framework about mount type, size dependence, preallocation and state.
    */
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

   @Override
   public final boolean hasState() {
      return true;
   }
}
