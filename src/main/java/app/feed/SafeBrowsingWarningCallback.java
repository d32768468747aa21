package app.feed;

/** Told when a safe-browsing warning replaced a page. */
public interface SafeBrowsingWarningCallback {
    void onWarningShown(String originalUrl, String url, ThreatType threatType, Integer requestCode);
}
