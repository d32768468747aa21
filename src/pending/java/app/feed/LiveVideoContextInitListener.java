/*
 * Dispatches a new AdBreakPluginBase event through the bus fetched from the view's A04 injector
 * each time onAction runs, without reading the handler argument.
 */
package app.feed;

import com.facebook.facecast.display.livecontext.LiveVideoContextView;

public final class LiveVideoContextInitListener implements ActionCallback4 {
   public final LiveVideoContextView view;

   public LiveVideoContextInitListener(LiveVideoContextView view) {
      this.view = view;
   }

   @Override
   public final void onAction(LinkClickHandler handler) {
      ((EventBus5)ServiceLocator2.get(2, 16932, this.view.A04)).dispatch(new AdBreakPluginBase());
   }
}
