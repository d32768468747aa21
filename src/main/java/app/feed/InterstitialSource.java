package app.feed;

import android.content.Context;
import android.content.Intent;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

/**
 * An interstitial (a NUX, tooltip, dialog or screen) that the app may show on some triggers: its
 * id, the triggers it answers, its answer to a trigger (Constants.ELIGIBLE, code 0, lets it show;
 * any other code or null does not), how long it waits after it was shown, what it is told when it
 * was shown, and how it shows.
 *
 * <p>The app's versions name these differently, and each controller implements one name of each.
 * The id and the answer read through to each other (a controller answers one of their names);
 * the wait, the shown-time and the show names do nothing unless a controller answers them, and
 * the manager reads them through {@link #rateLimitMsOf}, {@link #markShown} and {@link #show}.
 */
public interface InterstitialSource {
    ImmutableList getTriggers();

    default String getInterstitialId() {
        return getNuxId();
    }

    default String getNuxId() {
        return getTriggerId();
    }

    default String getTriggerId() {
        return getInterstitialId();
    }

    default Integer getEligibility(InterstitialTrigger trigger) {
        return getTriggerPriority(trigger);
    }

    default Integer getTriggerPriority(InterstitialTrigger trigger) {
        return getType(trigger);
    }

    default Integer getType(InterstitialTrigger trigger) {
        return getPriority(trigger);
    }

    default Integer getPriority(InterstitialTrigger trigger) {
        return getDisplayPriority(trigger);
    }

    default Integer getDisplayPriority(InterstitialTrigger trigger) {
        return evaluate(trigger);
    }

    default Integer evaluate(InterstitialTrigger trigger) {
        return getTriggerResult(trigger);
    }

    default Integer getTriggerResult(InterstitialTrigger trigger) {
        return checkEligibility(trigger);
    }

    default Integer checkEligibility(InterstitialTrigger trigger) {
        return getEligibilityStatus(trigger);
    }

    default Integer getEligibilityStatus(InterstitialTrigger trigger) {
        return getTriggerState(trigger);
    }

    default Integer getTriggerState(InterstitialTrigger trigger) {
        return shouldShow(trigger);
    }

    default Integer shouldShow(InterstitialTrigger trigger) {
        return getEligibility(trigger);
    }

    /** The wait (ms) after a showing before it may show again; 0 for none. */
    default long getRateLimitMs() { return 0; }

    default long getDelayMs() { return 0; }

    default long getRepeatIntervalMs() { return 0; }

    default long getTimeWindow() { return 0; }

    default long getIntervalMillis() { return 0; }

    default long getDisplayIntervalMs() { return 0; }

    default long getRateLimitMillis() { return 0; }

    default long getMinIntervalMs() { return 0; }

    default long getShowIntervalMillis() { return 0; }

    default long getFrequencyMs() { return 0; }

    default long getCooldownMs() { return 0; }

    default long getCooldownMillis() { return 0; }

    default long getDelay() { return 0; }

    default long getDelayMillis() { return 0; }

    default long getExpirationMs() { return 0; }

    default long getRateLimit() { return 0; }

    /** Told the time (ms) it was last shown. */
    default void setLastShownTime(long timeMs) {}

    default void setLastSeenTime(long timeMs) {}

    default void setLastShownTimeMs(long timeMs) {}

    default void onShown(long timeMs) {}

    default void setLastShown(long timeMs) {}

    default void setDelayMillis(long timeMs) {}

    default void onTick(long timeMs) {}

    default void onTimeElapsed(long timeMs) {}

    default void onCooldownUpdate(long timeMs) {}

    default void setTimestamp(long timeMs) {}

    /** Shows it in place for a trigger, with what the caller hands on (an anchor view, data). */
    default void onTrigger(Context context, InterstitialTrigger trigger, Object extra) {}

    default void onTriggered(Context context, InterstitialTrigger trigger, Object extra) {}

    default void showNux(Context context, InterstitialTrigger trigger, Object extra) {}

    default void showInterstitial(Context context, InterstitialTrigger trigger, Object extra) {}

    default void onAction(Context context, InterstitialTrigger trigger, Object extra) {}

    default void onTriggerShown(Context context, InterstitialTrigger trigger, Object extra) {}

    /** The screen it opens, or null for one that shows in place. */
    default Intent createIntent(Context context) {
        return null;
    }

    /** The controller's wait after a showing, under whichever name it answers. */
    static long rateLimitMsOf(InterstitialSource source) {
        long[] waits = {source.getRateLimitMs(), source.getDelayMs(), source.getRepeatIntervalMs(),
                source.getTimeWindow(), source.getIntervalMillis(), source.getDisplayIntervalMs(),
                source.getRateLimitMillis(), source.getMinIntervalMs(), source.getShowIntervalMillis(),
                source.getFrequencyMs(), source.getCooldownMs(), source.getCooldownMillis(), source.getDelay(),
                source.getDelayMillis(), source.getExpirationMs(), source.getRateLimit()};
        long wait = 0;
        for (long w : waits) {
            wait = Math.max(wait, w);
        }
        return wait;
    }

    /** Tells the controller, under whichever name it answers, the time it was shown. */
    static void markShown(InterstitialSource source, long timeMs) {
        source.setLastShownTime(timeMs);
        source.setLastSeenTime(timeMs);
        source.setLastShownTimeMs(timeMs);
        source.onShown(timeMs);
        source.setLastShown(timeMs);
        source.setDelayMillis(timeMs);
        source.onTick(timeMs);
        source.onTimeElapsed(timeMs);
        source.onCooldownUpdate(timeMs);
        source.setTimestamp(timeMs);
    }

    /** Shows the controller: its screen when it opens one, else in place under its show name. */
    static void show(InterstitialSource source, Context context, InterstitialTrigger trigger, Object extra) {
        Intent intent = source.createIntent(context);
        if (intent != null) {
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return;
        }
        source.onTrigger(context, trigger, extra);
        source.onTriggered(context, trigger, extra);
        source.showNux(context, trigger, extra);
        source.showInterstitial(context, trigger, extra);
        source.onAction(context, trigger, extra);
        source.onTriggerShown(context, trigger, extra);
    }
}
