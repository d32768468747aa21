/*
 * Defines the interstitial trigger for the comment opt-out tooltip. It gives
 * InterstitialNuxTrigger a trigger id, an interstitial action and a text resource, and the base
 * class works with the injected manager, tooltip factory and comment funnel logger. One instance
 * is built lazily from the application injector. Its getInstance calls
 * CommentFunnelLogger.getInstance, so that logger is created first when it does not exist yet.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.lasso.R;

@ApplicationScoped
public final class CommentOptOutNuxTrigger extends InterstitialNuxTrigger {
    public static volatile CommentOptOutNuxTrigger INSTANCE;

    public CommentOptOutNuxTrigger(InterstitialManager interstitialController, NuxTooltipFactory nuxTooltipFactory, CommentFunnelLogger commentFunnelLogger) {
        super(interstitialController, nuxTooltipFactory, commentFunnelLogger);
    }

    public static final CommentOptOutNuxTrigger getInstance(InjectorContext injectorLike) {
        if (INSTANCE == null) {
            synchronized (CommentOptOutNuxTrigger.class) {
                InitGuard init = InitGuard.begin(INSTANCE, injectorLike);
                if (init != null) {
                    try {
                        InjectorContext applicationInjector = injectorLike.getApplicationInjector();
                        // All three dependencies come from the application injector, whichever
                        // injector the caller passed in.
                        INSTANCE = new CommentOptOutNuxTrigger(InterstitialManager.getInstance(applicationInjector), NuxTooltipFactory.getInstance(applicationInjector), CommentFunnelLogger.getInstance(applicationInjector));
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
        return "5551";
    }

    @Override
    public final InterstitialTrigger.Action getTriggerAction() {
        return InterstitialTrigger.Action.DELIGHTS_COMMENT_OPT_OUT_TOOL_TIP;
    }

    @Override
    public final int getNuxTextResId() {
        return R.string.delights_comment_opt_out_nux_text;
    }
}
