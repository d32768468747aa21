/*
 * Shows a delayed tooltip on a dot-menu anchor view. getEligibility gates it on two boolean config
 * flags, getTriggers reports one trigger, and onAction posts a NuxTooltipRunnable to a dispatcher
 * with a 500 ms delay. The public fields pendingTooltip and navigateAwayRegistration are shared
 * with NuxTooltipRunnable and NavigateAwayReceiver. Each of those clears the field it handles, so
 * the controller always sees whether a tooltip is still scheduled and whether a receiver is still
 * held.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class DotMenuNuxController extends AbstractInterstitialController implements InterstitialRateLimited {
    public static final InterstitialTrigger TRIGGER;
    /**
     * Set by onAction and cleared by NuxTooltipRunnable after it shows the tooltip; null when this
     * controller holds no registration.
     */
    public BroadcastReceiverRegistration navigateAwayRegistration;
    /**
     * The runnable that has been posted but has not run yet, or null; it is reset to null when it
     * runs or is cancelled.
     */
    public Runnable pendingTooltip;
    public ScopedProvider2 scopedProvider;

    static {
        // The single trigger that getTriggers returns.
        TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.WATCH_MENU_SEE_MORE_NUX);
    }

    public DotMenuNuxController(final InjectorContext injectorLike) {
        this.scopedProvider = new ScopedProvider2(4, injectorLike);
    }

    @Override
    public final Integer getEligibility(final InterstitialTrigger interstitialTrigger) {
        // The config store is looked up on each call, so eligibility follows the current flag
        // values without recreating the controller.
        final ExperimentStore2 featureToggles = (ExperimentStore2)ServiceLocator2.getInstance(0, 16652, this.scopedProvider);
        boolean enabled = false;
        // The second flag is read only when the first is true, and both must be true for ELIGIBLE;
        // for example, if the first is false the result is INELIGIBLE and the second is never
        // read.
        if (featureToggles.config.getBoolean(286285340349782L)) {
            enabled = featureToggles.config.getBoolean(286285340415319L);
        }
        Integer eligibility;
        if (enabled) {
            eligibility = ComponentTypes.ELIGIBLE;
        }
        else {
            eligibility = ComponentTypes.INELIGIBLE;
        }
        return eligibility;
    }

    @Override
    public final ImmutableList getTriggers() {
        return ImmutableList.of(DotMenuNuxController.TRIGGER);
    }

    @Override
    public final void onAction(final Context context, final InterstitialTrigger interstitialTrigger, final Object o) {
        // Only a View argument starts the flow, because the tooltip needs an anchor; any other
        // object, including null, is ignored.
        if (o instanceof View) {
            final View view = (View)o;
            // Cancels any earlier scheduled tooltip first, so repeated actions leave only the
            // newest runnable pending on the dispatcher.
            if (this.pendingTooltip != null) {
                ((ActionDispatcher3)ServiceLocator2.getInstance(1, 8229, this.scopedProvider)).removeCallbacks(this.pendingTooltip);
                this.pendingTooltip = null;
            }
            // Show the tooltip after a short delay; it is cancelled when the user leaves the feed.
            ((ActionDispatcher3)ServiceLocator2.getInstance(1, 8229, this.scopedProvider)).postDelayed(this.pendingTooltip = new NuxTooltipRunnable(this, view), 500L);
            // The built registration is stored in navigateAwayRegistration so that
            // NuxTooltipRunnable can unregister it once the tooltip is actually shown.
            final BroadcastRegistration registration = ((BroadcastRegistry)ServiceLocator2.getInstance(2, 8411, this.scopedProvider)).getDispatcher();
            registration.addReceiver("com.facebook.feed.util.NAVIGATE_AWAY_FROM_FEED_INTERACTION", new NavigateAwayReceiver(this));
            (this.navigateAwayRegistration = registration.build()).register();
        }
    }

    @Override
    public final String getNuxId() {
        return "8028";
    }
}
