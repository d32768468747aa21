/*
 * Preference keys under the feed root: a hide-recommendations key and a last-hide-time key nested
 * beneath it.
 */
package app.feed;

public final class HideFeedCacheKeys {
    public static final PrefKey hideFeedRecommendationsKey = PrefKeys.FEED_ROOT.child("hide_feed_recommendations/");
    public static final PrefKey lastHideTimeKey = hideFeedRecommendationsKey.child("last_hide_time/");
}
