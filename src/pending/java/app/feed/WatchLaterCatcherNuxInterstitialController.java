/*
 * Registers for a single interstitial trigger and decides eligibility from a gatekeeper boolean.
 * onTrigger builds the tooltip only when the context resolves to an ActivityHost that also has a
 * TabController. The interstitial id is fixed, and the rate limit is 86,400,000, one day in
 * milliseconds.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

// Shows a callout tooltip about the saved watchlist once the Watch Later catcher animation completes.
public final class WatchLaterCatcherNuxInterstitialController implements InterstitialSource, InterstitialTriggerListener { 
	 public static volatile WatchLaterCatcherNuxInterstitialController instance;
	 public final InjectedDependencies settings;
	 
	 
	 public WatchLaterCatcherNuxInterstitialController (InjectorContext injectorLike) {
		 this.settings = new InjectedDependencies(injectorLike);
	 }

	 @Override
	 public final Integer shouldShow(InterstitialTrigger trigger) { 
		 // The gatekeeper defaults to false, so an unset value yields Constants.SECOND.
		 return ((GatekeeperStore) ServiceLocator2.get(0, 41690, this.settings.injectionContext)).getBoolean(286384124728820L, false) ? Constants.FIRST : Constants.SECOND;
	 }

	 @Override
	 public final ImmutableList getTriggers() { 
		 ImmutableList triggers = ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.WATCH_LATER_CATCHER_ANIMATION_COMPLETE));
		 return triggers;
	 }

	 @Override
	 public final void onTrigger(Context context, InterstitialTrigger trigger, Object Tgr) { 
		 // Returns without building anything when no ActivityHost is found from this context.
		 ActivityHost mActivityHost = (ActivityHost)ContextUtil.findContextOfType (context, ActivityHost.class);
		 if (mActivityHost == null) {
			 return;
		 }
		 // The TabController is only checked for presence; nothing else here uses it.
		 TabController tabController = (TabController) mActivityHost.getComponent (TabController.class);
		 if (tabController == null) {
			 return;
		 }
		 TooltipBuilder2 builder = TooltipPresenter.newBuilder(context);
		 builder.setStyle(TooltipTheme.CALLOUT); 
		 builder.setTextResId(R.string.shows_saved_watchlist_message);
		 builder.build (CallerContext.A09 ("WatchLaterCatcherNuxInterstitialController"));
	 }

	 @Override
	 public final String getInterstitialId(){ 
		 return "4766";
	 }

	 @Override
	 public final long getRateLimit() {
		 return 86400000 ;
	 }

	 @Override
	 public final void setTimestamp(long value) {}
}
