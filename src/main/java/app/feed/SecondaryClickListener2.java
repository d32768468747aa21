/*
 * Handles a tap on the secondary button. It logs the secondary action through the fragment's
 * promotion controller and raises this promotion's stored impression count by one. It then passes
 * the secondary action and its parameters to the fragment's onAction. The count is kept in
 * preferences under a key suffixed with the URI-encoded promotion key. A null or empty key skips
 * the count but still logs and acts.
 */
package app.feed;

import android.net.Uri;
import android.view.View;

import com.google.common.base.Strings;

public final class SecondaryClickListener2 implements View.OnClickListener {
    public final QuickPromotionInterstitialFragment fragment;

    public SecondaryClickListener2(QuickPromotionInterstitialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseInterstitialFragment fragment = this.fragment;
        PromotionController promotionController = fragment.promotionController;
        PromotionController.logAction(promotionController, promotionController.creative.secondaryAction, PromotionActionType.SECONDARY_ACTION);
        PromotionController promotionController2 = fragment.promotionController;
        String promotionKey = PromotionKeyBuilder.build(promotionController2.definition.promotionId, promotionController2.userId);
        if (!Strings.isNullOrEmpty(promotionKey)) {
            PrefKey impressionCountPrefKey = PromotionPrefKeys.impressionCount.withSuffix(Uri.encode(promotionKey));
            // A missing count reads as 0, so the first tap stores 1.
            int currentCount = promotionController2.prefs.getInt(impressionCountPrefKey, 0);
            PrefsEditor editor = promotionController2.prefs.edit();
            editor.putInt(PromotionPrefKeys.impressionCount.withSuffix(Uri.encode(promotionKey)), currentCount + 1);
            editor.commit();
        }
        fragment.onAction(PromotionActionType.SECONDARY_ACTION, PromotionController.getActionParams(fragment.promotionController.creative.secondaryAction));
    }
}
