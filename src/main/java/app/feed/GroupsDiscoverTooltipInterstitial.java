/*
 * Declares an application-scoped interstitial controller that answers to exactly one trigger, the
 * discover tooltip action held in DISCOVER_PLINK_TRIGGER. It reports a default priority, a fixed
 * interstitial id and a rate limit of zero.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

@ApplicationScoped
public final class GroupsDiscoverTooltipInterstitial extends AbstractInterstitialController {
  public static final InterstitialTrigger DISCOVER_PLINK_TRIGGER =
      new InterstitialTrigger(InterstitialTrigger.Action.GROUPS_TARGETED_TAB_DISCOVER_PLINK_TOOL_TIP);

  public static volatile GroupsDiscoverTooltipInterstitial instance;

    /**
     * The trigger argument is never read, so every trigger gets the same priority.
     */
    @Override
    public final  Integer getPriority(InterstitialTrigger interstitialTrigger) {
        return Constants.DEFAULT;
    }

    @Override
    public final ImmutableList getTriggers() {
        return ImmutableList.of(DISCOVER_PLINK_TRIGGER);
    }

    @Override
    public final String getInterstitialId() {
        return "7176";
    }

    @Override
    public final long getRateLimitMs() {
        return 0;
    }
}
