/*
 * Defines the interstitial trigger for the post opt-out tooltip. It gives InterstitialNuxTrigger
 * its trigger id, action and text resource, and the base class works with the injected manager,
 * tooltip factory and post funnel logger. It matches the comment trigger except for those three
 * values and the logger type. getInstance builds it once from the application injector.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.lasso.R;

@ApplicationScoped
public final class PostOptOutNuxTrigger extends InterstitialNuxTrigger {
    public static volatile PostOptOutNuxTrigger INSTANCE;

    public PostOptOutNuxTrigger(InterstitialManager interstitialController, NuxTooltipFactory nuxTooltipFactory, PostFunnelLogger postFunnelLogger) {
        super(interstitialController, nuxTooltipFactory, postFunnelLogger);
    }

    public static final PostOptOutNuxTrigger getInstance(InjectorContext injectorLike) {
        if (INSTANCE == null) {
            synchronized (PostOptOutNuxTrigger.class) {
                InitGuard init = InitGuard.begin(INSTANCE, injectorLike);
                if (init != null) {
                    try {
                        InjectorContext applicationInjector = injectorLike.getApplicationInjector();
                        // The dependencies come from the application injector, whichever injector
                        // the caller passed.
                        INSTANCE = new PostOptOutNuxTrigger(InterstitialManager.getInstance(applicationInjector), NuxTooltipFactory.getInstance(applicationInjector), PostFunnelLogger.getInstance(applicationInjector));
                    } finally {
                        init.end();
                    }
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public final String getTriggerId() {
        return "5477";
    }

    @Override
    public final InterstitialTrigger.Action getTriggerAction() {
        return InterstitialTrigger.Action.DELIGHTS_POST_OPT_OUT_TOOL_TIP;
    }

    @Override
    public final int getNuxTextResId() {
        return R.string.delights_post_opt_out_nux_text;
    }
}
