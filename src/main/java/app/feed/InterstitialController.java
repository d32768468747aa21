package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * An interstitial (a NUX, tooltip or dialog) that the app may show on some triggers: its id, the
 * triggers it answers, whether it is eligible for a trigger (null: not eligible; otherwise its
 * priority), how long it waits after it was last shown, and how it shows. Controllers of the
 * app's versions name these differently; each name reads through to the others, so a controller
 * implements one name of each.
 */
public interface InterstitialController {
    ImmutableList getTriggers();

    default String getInterstitialId() { return getNuxId(); }

    default String getNuxId() { return getInterstitialId(); }

    default Integer getType(InterstitialTrigger trigger) { return getEligibility(trigger); }

    default Integer getEligibility(InterstitialTrigger trigger) { return getEligibilityStatus(trigger); }

    default Integer getEligibilityStatus(InterstitialTrigger trigger) { return getTriggerPriority(trigger); }

    default Integer getTriggerPriority(InterstitialTrigger trigger) { return getType(trigger); }

    /** The time (ms) to wait after it was last shown before it may show again. */
    default long getRateLimitMs() { return getRateLimitMillis(); }

    default long getRateLimitMillis() { return getDelayMillis(); }

    default long getDelayMillis() { return getIntervalMillis(); }

    default long getIntervalMillis() { return getExpirationMs(); }

    default long getExpirationMs() { return getRateLimitMs(); }

    /** Told the time (ms) it was shown. */
    default void onShown(long timeMs) { setLastShownTime(timeMs); }

    default void setLastShownTime(long timeMs) { setDelayMillis(timeMs); }

    default void setDelayMillis(long timeMs) { setLastShown(timeMs); }

    default void setLastShown(long timeMs) { setLastSeenTime(timeMs); }

    default void setLastSeenTime(long timeMs) { onShown(timeMs); }

    /** The screen it opens, or null for one that shows in place (showNux). */
    default Intent createIntent(Context context) { return null; }

    /** Shows it in place; one that opens a screen is shown through createIntent. */
    default void showNux(Context context, InterstitialTrigger trigger, Object extra) {
        Intent intent = createIntent(context);
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
