/*
 * Abstract plugin pack whose subclasses supply header and footer component models and decide in
 * canHandle whether they apply to a given set of player params, origin and player type. onEnter
 * and onExit do nothing unless overridden, and the pack adds no plugins of its own.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSectionPresenter implements PluginPack {
   public abstract ComponentDescriptor getFooterModel();

   public abstract ComponentDescriptor getHeaderModel();

   @Override
   public abstract boolean isEnabled();

   /**
    * Final, so subclasses cannot contribute plugins; each call allocates a new empty list.
    */
   @Override
   public final List getPlugins() {
      return new ArrayList();
   }

   public abstract boolean canHandle(RichVideoPlayerParams feedModel, PlayerOrigin origin, PlayerType playerType);

   public void onEnter(ComponentContext3 context, RichVideoPlayerParams feedModel, PlayerActionSet actionSet, ComponentLayout3 layout, ComponentStateStore stateStore, PlaybackState2 playbackState, PlayerOrigin origin, PlayerType playerType) {
   }

   public void onExit(ComponentContext3 context, RichVideoPlayerParams feedModel, PlayerActionSet actionSet, ComponentLayout3 layout, ComponentStateStore stateStore, PlaybackState2 playbackState, PlayerOrigin origin, PlayerType playerType) {
   }
}
