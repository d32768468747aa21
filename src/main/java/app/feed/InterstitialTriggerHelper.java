/*
 * Decides whether an interstitial trigger may show for one category id, and can top up that
 * category's impression count. Both methods go through the InterstitialManager looked up from the
 * scoped provider. The InterstitialSource for the id is fetched on first use by either method and
 * cached in category afterwards.
 */
package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;

public final class InterstitialTriggerHelper {
    public final InterstitialTrigger trigger;
    public final String categoryId;
    public ScopedProvider2 holder;
    public InterstitialSource category;

    public final void refillImpressions() {
        if (this.category == null) {
            this.category = ((InterstitialManager) ServiceLocator2.get(0, 16952,
                    this.holder)).getSource(
                    this.categoryId
            );
        }

        // Logs enough impressions to reach three. With one already recorded it logs two; with
        // three or more the count is zero or negative and the loop does nothing. The source is
        // updated afterwards in every case.
        int targetImpressionsLoaded = 3
                - ((InterstitialManager) ServiceLocator2.get(0, 16952, this.holder)).getImpressionCount(this.category);

        for (int i = 0; i < targetImpressionsLoaded; ++i) {
            ((InterstitialManager) ServiceLocator2.get(0, 16952, this.holder)).getImpressionManager().logImpression(
                    this.categoryId);
        }

        ((InterstitialManager) ServiceLocator2.get(0, 16952, this.holder)).updateSource(this.category);
    }

    public final boolean shouldShowTrigger() {
        if (this.category == null) {
            this.category = ((InterstitialManager) ServiceLocator2.get(0, 16952,
                    this.holder)).getSource(
                    this.categoryId);
        }
        return ((InterstitialManager) ServiceLocator2.get(0, 16952, this.holder)).isEligible(
                this.category,
                this.trigger
        );
    }

    public InterstitialTriggerHelper(InjectorContext holder, String categoryId,
            InterstitialTrigger trigger) {
        this.holder = new ScopedProvider2(1, holder);
        this.categoryId = categoryId;
        this.trigger = trigger;
    }
}
