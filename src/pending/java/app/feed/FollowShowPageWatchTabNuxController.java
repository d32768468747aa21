/*
 * Decides whether and how to show a callout about following a show page on the watch tab. To the
 * interstitial code it gives a fixed id, a one-day rate limit and a single trigger. It reports
 * eligible only when both an experiment flag and a gatekeeper value are on. showNux shows the
 * callout only when the context leads to an ActivityHost that can find a PageAdminCheck.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

public final class FollowShowPageWatchTabNuxController
    implements InterstitialController, InterstitialRateLimited {

  public static volatile FollowShowPageWatchTabNuxController instance;
  public final NuxDependencies helper;

  public FollowShowPageWatchTabNuxController(InjectorContext context) {
    helper = new NuxDependencies(context);
  }

  @Override
  public String getInterstitialId() {
    return "5545";
  }

  @Override
  public long getRateLimitMillis() {
    // one day
    return 86400000L;
  }

  @Override
  public Integer getEligibility(InterstitialTrigger interstitialTrigger) {
    NuxDependencies nuxDependencies = helper;
    // Eligibility needs both checks. The gatekeeper value is read only when the experiment store
    // reports enabled, because && stops at the first false operand.
    boolean shouldShowForThisPage =
        ((ExperimentStore2) ServiceLocator2.getScopedInstance(1, 16652, nuxDependencies.provider))
            .isEnabled() && ((GatekeeperStore2)
            ServiceLocator2.getScopedInstance(0, 41690, nuxDependencies.provider))
            .getBoolean(284026187746565L);

    // Any other outcome is reported as INELIGIBLE, so a false from either check blocks the
    // callout.
    return shouldShowForThisPage
        ? ComponentTypes.ELIGIBLE
        : ComponentTypes.INELIGIBLE;
  }

  @Override
  public ImmutableList<InterstitialTrigger> getTriggers() {
    // The controller answers one action only, FOLLOW_SHOW_PAGE_WATCH_TAB, wrapped in a
    // single-element list.
    InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.FOLLOW_SHOW_PAGE_WATCH_TAB);
    return ImmutableList.of(trigger);
  }

  @Override
  public void setLastShownTime(long l) {
  }

  @Override
  public void showNux(Context context, InterstitialTrigger interstitialTrigger, Object extraData) {

    ActivityHost activityHost =
        (ActivityHost) ContextUtil.findInstance(context, ActivityHost.class);
    // Without an ActivityHost found from this context, the method returns without building a
    // callout.
    if (activityHost == null) {
      return;
    }
    PageAdminCheck pageContext = (PageAdminCheck) activityHost.lookup(
        PageAdminCheck.class);
    // The callout is built only when the host can look up a PageAdminCheck.
    if (pageContext == null) {
      return;
    }

    CalloutBuilder builder = CalloutFactory.create(context);
    builder.setPosition(TooltipTheme.CALLOUT);
    builder.setText(R.string.shows_follow_watch_tab_nux_text);
    // The callout is shown with a caller context named after this interstitial controller.
    CallerContext callerContext = CallerContext.fromName(
        "FollowShowPageWatchTabNuxInterstitialController");
    builder.show(callerContext);
  }
}
