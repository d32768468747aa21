/*
 * On a tap, launches the games helper with the view's A06 value when the app config's account type
 * is GAMES and the device runs API 24 or later. Otherwise it dispatches a LiveVideoContextEvent on
 * EventBus5. Every service comes from the view's injector, A04.
 */
package app.feed;

import android.os.Build;
import android.view.View;

import com.facebook.facecast.display.livecontext.LiveVideoContextView;

public final class LiveVideoContextClickListener implements View.OnClickListener {
   public final LiveVideoContextView view;

   public LiveVideoContextClickListener(LiveVideoContextView view) {
      this.view = view;
   }

   @Override
   public final void onClick(View clickedView) {
      LiveVideoContextView contextView = this.view;
      ScopedProvider2 injector = contextView.A04;
      if(((AppConfig)ServiceLocator2.get(3, 8234, injector)).accountType == AccountType.GAMES && Build.VERSION.SDK_INT >= 24) {
         ((GamesLaunchHelper)ServiceLocator2.get(4, 34077, injector)).launch(contextView.A06, contextView.getContext());
      } else {
         ((EventBus5)ServiceLocator2.get(2, 16932, injector)).dispatch(new LiveVideoContextEvent());
      }

   }
}
