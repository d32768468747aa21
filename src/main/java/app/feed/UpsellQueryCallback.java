/*
 * Receives the upsell query result and decides whether the banner becomes visible. It needs an
 * offer in the response, the interstitial controller's approval for the hub upsell trigger, and
 * non-null text fields. Only then does it style the banner, attach the offer and dismiss
 * listeners, and show it. A failed query changes nothing, so the banner stays hidden.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.lasso.R;

public final class UpsellQueryCallback implements ResultCallback8 {

    public final FbPayUpsellFragment fragment;

    public UpsellQueryCallback(FbPayUpsellFragment fbPayUpsellFragment) {
        this.fragment = fbPayUpsellFragment;
    }

    /**
     * Nothing happens on failure; the banner keeps the GONE state it was given when it was
     * created.
     */
    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        GSTModelShape1S0000000 node = (GSTModelShape1S0000000) ((GraphQLResult) obj).data;
        // A response without data yields no offer, and the banner stays hidden.
        GSTModelShape1S0000000 offer = node == null ? null : node.getObject(-891418336, GSTModelShape1S0000000.class, 683885033);
        // shouldShow is asked only when an offer exists, because the null check comes first in the
        // condition.
        if (offer != null && ((InterstitialController2) ServiceLocator2.getService(4, 16963, this.fragment.serviceProvider)).shouldShow(this.fragment.requireContext(), new InterstitialTrigger(InterstitialTrigger.Action.FBPAY_HUB_UPSELL), HubUpsellData.class, null)) {
            // Example: an offer whose subtitle field is null stops at the check below, so none of
            // the setters run and the banner is never shown.
            FbPayUpsellFragment fbPayUpsellFragment = this.fragment;
            // The banner is only shown when the offer id, title and subtitle are all present.
            if (!(offer.getStringField(305) == null || offer.getStringField(499) == null || offer.getStringField(496) == null)) {
                fbPayUpsellFragment.bannerView.setStyle(0);
                fbPayUpsellFragment.bannerView.setBannerTitleText(offer.getStringField(499));
                fbPayUpsellFragment.bannerView.setBannerSubtitleText(offer.getStringField(496));
                fbPayUpsellFragment.bannerView.setIconDrawable(((AvatarItemBinder) ServiceLocator2.getService(0, 9118, fbPayUpsellFragment.serviceProvider)).createIcon(fbPayUpsellFragment.requireContext(), IconName.APP_FACEBOOK_PAY, IconStyle.FILLED, IconSize.SIZE_24));
                fbPayUpsellFragment.bannerView.setCTAButton(fbPayUpsellFragment.getString(R.string.fbpay_hub_upsell_cta_message), new UpsellOfferClickListener(fbPayUpsellFragment, offer));
                fbPayUpsellFragment.bannerView.setDismissButton(new UpsellDismissClickListener(fbPayUpsellFragment));
                fbPayUpsellFragment.bannerView.setVisibility(View.VISIBLE);
            }
        }
    }
}
