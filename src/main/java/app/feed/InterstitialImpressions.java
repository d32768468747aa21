/*
 * Counts showings per interstitial id in SharedPreferences, under "impressions:" plus the id. All
 * three logging names add one.
 */
package app.feed;

import android.content.SharedPreferences;

/** How often each interstitial (by id) was shown, kept across starts. */
public class InterstitialImpressions {
    private static final String COUNT = "impressions:";
    private final SharedPreferences prefs;

    public InterstitialImpressions(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Synchronization stops two callers on this object from losing a count. apply updates memory
     * at once, so a count of 2 reads 3 right away.
     */
    public synchronized void logImpression(String interstitialId) {
        prefs.edit().putInt(COUNT + interstitialId, getCount(interstitialId) + 1).apply();
    }

    public void recordImpression(String interstitialId) {
        logImpression(interstitialId);
    }

    public void logEvent(String interstitialId) {
        logImpression(interstitialId);
    }

    /**
     * An id that was never logged reads 0.
     */
    public int getCount(String interstitialId) {
        return prefs.getInt(COUNT + interstitialId, 0);
    }
}
