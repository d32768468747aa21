package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * The interstitial of the FbPay hub's upsell banner: it answers the hub upsell trigger and is
 * always eligible there (the banner itself shows the offer).
 */
public final class HubUpsellData implements InterstitialSource {
    @Override
    public ImmutableList getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.FBPAY_HUB_UPSELL));
    }

    @Override
    public String getInterstitialId() {
        return "fbpay_hub_upsell";
    }

    @Override
    public Integer getEligibility(InterstitialTrigger trigger) {
        return Constants.ELIGIBLE;
    }
}
