/*
 * Interstitial controller for the Watch control see-more tooltip. When its single trigger fires
 * with a View argument, it cancels any pending show task, posts a ShowTooltipRunnable with a 500
 * ms delay and registers a navigate-away broadcast receiver. That receiver cancels the task if the
 * user leaves first; the runnable unregisters the receiver once it shows the tooltip. The trigger
 * state is read from a mobile config flag.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class WatchControlSeeMoreNuxController extends AbstractInterstitialController implements InterstitialRateLimited {
   public ScopedProvider2 injector;
   public BroadcastReceiverRegistration navigateAwayReceiver;
   /**
    * Holds the posted ShowTooltipRunnable until it runs or is cancelled; the runnable and
    * NavigateAwayListener both reset it to null.
    */
   public Runnable showTooltipTask;
   public static final InterstitialTrigger SEE_MORE_TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.WATCH_CONTROL_SEE_MORE_NUX);

   public WatchControlSeeMoreNuxController(InjectorContext injector) {
      this.injector = new ScopedProvider2(5, injector);
   }

   @Override
   public final String getTriggerId() {
      return "7605";
   }

   @Override
   public final ImmutableList getTriggers() {
      return ImmutableList.of(SEE_MORE_TRIGGER);
   }

   @Override
   public final void onTrigger(Context context, InterstitialTrigger trigger, Object triggerArg) {
      // Any argument that is not a View is ignored, because the tooltip needs an anchor view.
      if (triggerArg instanceof View) {
         View view = (View)triggerArg;
         // Removing the earlier task first means repeated triggers leave at most one tooltip
         // pending, with the latest view as its anchor.
         if (this.showTooltipTask != null) {
            ((ActionDispatcher3)ServiceLocator2.getInstance(2, 8229, this.injector)).removeCallbacks(this.showTooltipTask);
            this.showTooltipTask = null;
         }

         this.showTooltipTask = new ShowTooltipRunnable(this, view);
         ((ActionDispatcher3)ServiceLocator2.getInstance(2, 8229, this.injector)).postDelayed(this.showTooltipTask, 500L);
         BroadcastRegistration registerBroadcastReceiver = ((BroadcastRegistry)ServiceLocator2.getInstance(3, 8411, this.injector)).getDispatcher();
         registerBroadcastReceiver.addReceiver("com.facebook.feed.util.NAVIGATE_AWAY_FROM_FEED_INTERACTION", new NavigateAwayListener(this));
         this.navigateAwayReceiver = registerBroadcastReceiver.build();
         this.navigateAwayReceiver.register();
      }

   }

   @Override
   public final Integer getTriggerState(InterstitialTrigger trigger) {
      return ((ExperimentStore2)ServiceLocator2.getInstance(0, 16652, this.injector)).mobileConfig.getBoolean(283875863890665L) ? ComponentTypes.FIRST : ComponentTypes.SECOND;
   }
}
