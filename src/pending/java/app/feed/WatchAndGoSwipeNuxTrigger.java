/*
 * Interstitial controller on the show-watch-and-go trigger that is always eligible. When fired
 * with a ComponentContext as its parameter, it shows a callout tooltip with the swipe-to-dismiss
 * hint and a long hide timeout.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

public final class WatchAndGoSwipeNuxTrigger extends AbstractInterstitialController implements
                                                                                   InterstitialController {

    public ScopedProvider2 injector;
    public static final InterstitialTrigger trigger;

    public WatchAndGoSwipeNuxTrigger(InjectorContext injector) {

        super();
        this.injector = new ScopedProvider2(1, injector);
    }

    @Override
    public Integer getEligibility(InterstitialTrigger trigger) {
        return ComponentTypes.ENABLED;
    }

    @Override
    public ImmutableList getTriggers() {

        // The list holds the one static trigger created in the static block, so this controller
        // answers only that action.
        ImmutableList triggers = ImmutableList.of(trigger);
        return triggers;
    }

    static {
        InterstitialTrigger watchAndGoSwipeDownNux = new InterstitialTrigger(InterstitialTrigger.Action.SHOW_WATCH_AND_GO);
        trigger = watchAndGoSwipeDownNux;
    }

    @Override
    public String getInterstitialId() {
        return "7635";
    }

    @Override
    public void onTrigger(Context context, InterstitialTrigger interstitialTrigger, Object params) {
        // params arrives as Object. A non-ComponentContext value fails the cast with
        // ClassCastException, while null just skips the tooltip.
        ComponentContext c = (ComponentContext) params;
        if (c == null) {
            return;
        }
        CalloutBuilder calloutBuilder = CalloutFactory.newBuilder(context);
        calloutBuilder.setStyle(TooltipTheme.CALLOUT);
        // The hint text is resolved from the given context's resources at trigger time, so it
        // follows that context's locale.
        calloutBuilder.setText(context.getResources().getString(R.string.watch_and_go_swipe_to_dismiss_nux_title));
        calloutBuilder.setHideTimeout(TooltipTimeout.LONG);
        // The caller context is keyed by this class's toString, which is "class " followed by the
        // fully qualified name, and the tooltip is shown with a null third argument.
        ComponentTooltips.show(c,
                calloutBuilder.build(CallerContext.A09(WatchAndGoSwipeNuxTrigger.class.toString())),
                null);
    }
}
