/*
 * Decides the share sheet NUX interstitial. It answers its share-sheet trigger with enabled or
 * disabled, depending on a gatekeeper parameter. It also reports a repeat interval taken from a
 * days value in configuration.
 */
package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class ShareSheetNuxInterstitial extends AbstractInterstitialController {
    /** The trigger the share sheet asks this NUX for when it shows. */
    public static final InterstitialTrigger INTERSTITIAL_ID =
            new InterstitialTrigger(InterstitialTrigger.Action.SHOULD_SHOW_SHARE_SHEET_NUX);

    public final GatekeeperStore3 gatekeepers;
    public final AudienceHelper timeConfig;

    public ShareSheetNuxInterstitial(InjectorContext injectorContext) {
        this.gatekeepers = ContextHelperFactory.getGatekeeperStore(injectorContext);
        this.timeConfig = new AudienceHelper(injectorContext);
    }

    @Override
    public final long getIntervalMillis() {
        // Days from config (default 3) times 86,400,000 ms per day, so the default gives
        // 259,200,000 ms. The int is widened to long before multiplying, so large day counts do
        // not overflow.
        return this.timeConfig.config.getIntValue(566922798564992L, 3) * 86400000L;
    }

    @Override
    public final Integer getTriggerResult(InterstitialTrigger interstitialTrigger) {
        return this.gatekeepers.getParam(875).asBoolean(false) ? Constants.ENABLED : Constants.DISABLED;
    }

    @Override
    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.SHOULD_SHOW_SHARE_SHEET_NUX));
    }

    @Override
    public final String getInterstitialId() {
        return "6377";
    }
}
