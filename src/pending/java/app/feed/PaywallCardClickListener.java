/*
 * Click handler that expands or collapses a paywall option card's details and logs each
 * interaction with the card's offer id.
 */
package app.feed;

import android.view.View;

import com.facebook.lasso.R;
import com.facebook.stonehenge.view.StonehengePaywallOptionCard;

import java.util.AbstractMap;
import java.util.HashMap;

public final class PaywallCardClickListener implements View.OnClickListener {
    public final StonehengePaywallOptionCard card;
    
    public PaywallCardClickListener(StonehengePaywallOptionCard stonehengePaywallOptionCard) {
        this.card = stonehengePaywallOptionCard;
    }
    
    @Override
    public final void onClick(View view) {
        String offerId;
        Number number;
        Logger logger;
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so a hidden details view is shown with
        // an up chevron and a shown one is hidden with a down chevron.
        if (this.card.detailsView.getVisibility() == 8) {
            this.card.detailsView.setVisibility(0);
            this.card.chevronView.setImageResource(R.drawable.fb_ic_chevron_up_filled_12);
            logger = this.card.logger;
            offerId = this.card.offerId;
            number = Constants.EXPAND;
        } else {
            this.card.detailsView.setVisibility(8);
            this.card.chevronView.setImageResource(R.drawable.fb_ic_chevron_down_filled_12);
            logger = this.card.logger;
            offerId = this.card.offerId;
            number = Constants.COLLAPSE;
        }
        AbstractMap hashMap = new HashMap();
        hashMap.put("offer_id", offerId);
        String action;
        // The logged action depends only on the constant's value: 1 logs collapse and any other
        // value logs expand, whichever branch chose it.
        if (1 - number.intValue() != 0) {
            action = "expand";
        } else {
            action = "collapse";
        }
        hashMap.put("offer_action", action);
        Logger.logEvent(logger, "stonehenge_subscription_offer_interaction", hashMap);
    }
}
