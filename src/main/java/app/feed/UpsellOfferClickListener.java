/*
 * Opens the offer's home screen through the browser launcher, putting a string field of the offer
 * into the link as the offerID value.
 */
package app.feed;

import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class UpsellOfferClickListener implements View.OnClickListener {

    public final FbPayUpsellFragment fragment;
    public final GSTModelShape1S0000000 offer;

    public UpsellOfferClickListener(FbPayUpsellFragment fbPayUpsellFragment, GSTModelShape1S0000000 gSTModelShape1S0000000) {
        this.fragment = fbPayUpsellFragment;
        this.offer = gSTModelShape1S0000000;
    }

    @Override
    public final void onClick(View view) {
        // UpsellQueryCallback attaches this listener only after checking that this field is
        // non-null, so the formatted link always carries an id.
        FbPayUpsellFragment fbPayUpsellFragment = this.fragment;
        ((BrowserLauncher) ServiceLocator2.getService(3, 9058, fbPayUpsellFragment.serviceProvider)).launch(fbPayUpsellFragment.requireContext(), StringFormatUtil.formatStrLocaleSafe("fbinternal://fbpay_offer_home?offerID=%s", this.offer.getStringField(305)));
    }
}
