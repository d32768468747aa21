/*
 * Defines an interstitial source tied to one trigger, the composer-format promotion action. It
 * reports the default priority for any trigger and no cooldown. It keeps no state, because
 * setLastShownTime ignores its argument.
 */
package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class FacecastPromotionInterstitial implements InterstitialSource {
    public static final InterstitialTrigger promotionTrigger = new InterstitialTrigger(InterstitialTrigger.Action.FACECAST_LINK_PROMOTION_COMPOSER_FORMAT_NUX);

    @Override
    public final void setLastShownTime(long j) {
    }

    @Override
    public final Integer getPriority(InterstitialTrigger interstitialTrigger) {
        return Constants.DEFAULT_PRIORITY;
    }

    @Override
    public final long getCooldownMs() {
        return 0;
    }

    @Override
    public final String getInterstitialId() {
        return "7937";
    }

    @Override
    public final ImmutableList getTriggers() {
        // Wraps the single shared static trigger, so every call returns a list holding that same
        // object.
        return ImmutableList.of(promotionTrigger);
    }
}
