/*
 * Litho mount component that renders a TvPromptInlineView sized to the video's aspect ratio.
 * onMount acts only when the video id, origin and player type are all present: it subscribes the
 * view's four handlers on the channelInfo dispatcher, stores origin, type and video id in the
 * view's references and posts a start runnable. onUnmount posts a stop runnable, unsubscribes the
 * same handlers and clears the references. isEquivalentTo compares the four props.
 */
package app.feed;

import android.content.Context;

import com.facebook.debug.tracer.Tracer;
import com.facebook.litho.annotations.Comparable;

public final class TvPromptComponent extends Component {
   @Comparable(type = 13)
   public PlayerType playerType;
   @Comparable(type = 13)
   public RichVideoPlayerParams videoParams;
   @Comparable(type = 13)
   public PlayerOrigin target;
   @Comparable(type = 13)
   public EventBus4 channelInfo;

   public TvPromptComponent() {
      super("TVPromptComponent");
   }

   @Override
   public final Integer getTypeId() {
      return Constants.TV_PROMPT_TYPE_ID;
   }

   @Override
   public final Object createMountContent(Context context) {
      return new TvPromptInlineView(context);
   }

   @Override
   public final boolean canMeasure() {
      return true;
   }

   @Override
   public final void onMeasure(ComponentContext context, ComponentLayout layout, int widthSpec, int heightSpec, ComponentOutput componentOutput) {
      // Width and height come from the specs and videoParams.aspectRatio, so videoParams must be
      // set before measuring.
      MeasureHelper.measure(widthSpec, heightSpec, (float)this.videoParams.aspectRatio, componentOutput);
   }

   @Override
   public final int getSpanCount() {
      return 3;
   }

   @Override
   public final boolean isMountSpec() {
      return true;
   }

   @Override
   public final boolean isPureRender() {
      return true;
   }

   @Override
   public final void onUnmount(ComponentContext context, Object mountContent) {
      final TvPromptInlineView component = (TvPromptInlineView)mountContent;
      EventDispatcher4 dispatcher = this.channelInfo;
      // The section is closed in finally, so an exception inside still ends the trace section
      // opened here.
      Tracer.A02("GrootPlugin.TVConnectComponentSpec.onUnmount");

      try {
         ((ActionDispatcher3)ServiceLocator2.getService(1, 8229, component.serviceCache)).post(new TvPromptStopRunnable(component));
         dispatcher.unsubscribe(component.showHandler);
         dispatcher.unsubscribe(component.hideHandler);
         dispatcher.unsubscribe(component.dismissHandler);
         dispatcher.unsubscribe(component.tvSelectHandler);
         component.tvSelectListener.set((Object)null);
         component.dismissListener.set((Object)null);
         component.showListener.set((Object)null);
      } finally {
         Tracer.A01();
      }

   }

   @Override
   public final void onMount(ComponentContext context, Object mountContent) {
      TvPromptInlineView component = (TvPromptInlineView)mountContent;
      RichVideoPlayerParams videoParams = this.videoParams;
      EventDispatcher4 dispatcher = this.channelInfo;
      PlayerOrigin origin = this.target;
      PlayerType playerType = this.playerType;
      Tracer.A02("GrootPlugin.TVConnectComponentSpec.onMount");

      try {
         String video = videoParams.getVideoId();
         // If any of these is missing, nothing is subscribed or started, but onUnmount still
         // unsubscribes the handlers and clears the references.
         if (video != null && origin != null && playerType != null) {
            dispatcher.subscribe(component.showHandler);
            dispatcher.subscribe(component.hideHandler);
            dispatcher.subscribe(component.dismissHandler);
            dispatcher.subscribe(component.tvSelectHandler);
            component.dismissListener.set(origin);
            component.showListener.set(playerType);
            component.tvSelectListener.set(video);
            ((ActionDispatcher3)ServiceLocator2.getService(1, 8229, component.serviceCache)).post(new TvPromptStartRunnable(component));
         }
      } finally {
         Tracer.A01();
      }

   }

   @Override
   public final boolean isEquivalentTo(Component other) {
      // The same instance is equivalent at once, and null or another class is not.
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         TvPromptComponent otherComponent = (TvPromptComponent)other;
         // Props are compared only when the global keys are different references; matching keys
         // return true without looking at the props. Each prop uses a null-safe equals, so two
         // nulls count as equal.
         if (super.globalKey != ((Component)otherComponent).globalKey) {
            if (this.target != null ? !this.target.equals(otherComponent.target) : otherComponent.target != null) {
               return false;
            }

            if (this.playerType != null ? !this.playerType.equals(otherComponent.playerType) : otherComponent.playerType != null) {
               return false;
            }

            if (this.channelInfo != null ? !this.channelInfo.equals(otherComponent.channelInfo) : otherComponent.channelInfo != null) {
               return false;
            }

            if (this.videoParams != null) {
               return this.videoParams.equals(otherComponent.videoParams);
            }

            if (otherComponent.videoParams != null) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean isEqualTo(Object component) {
      // Casts to Component, so a non-Component argument throws ClassCastException.
      return this.isEquivalentTo((Component)component);
   }
}
