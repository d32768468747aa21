/*
 * Asks a tray component to switch to its collapsed state through an asynchronous state update,
 * skipping the request when the component has no tree attached.
 */
package app.feed;

public final class StreamerTrayCollapser {
   public final ComponentContext2 trayComponent;

   public StreamerTrayCollapser(ComponentContext2 trayComponent) {
      this.trayComponent = trayComponent;
   }

   public final void collapseTray() {
      if(this.trayComponent.componentTree != null) {
         this.trayComponent.updateStateAsync(new StateUpdate(1), "updateState:StreamerTrayComponent.updateToCollapsedState");
      }

   }
}
