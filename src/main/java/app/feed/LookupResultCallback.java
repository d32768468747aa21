package app.feed;

/** A url's safe-browsing verdict: a threat found shows the warning (when there is one) in place of the page. */
public final class LookupResultCallback implements UrlSafetyApi.ResultCallback {
    public final SafeBrowsingClient client;
    public final SafeBrowsingWarning warning;
    public final String url;
    public final String originalUrl;

    public LookupResultCallback(SafeBrowsingClient client, SafeBrowsingWarning warning, String url, String originalUrl) {
        this.client = client;
        this.warning = warning;
        this.url = url;
        this.originalUrl = originalUrl;
    }

    @Override
    public void onResult(UrlSafetyApi.LookupResult result) {
        if (!result.success || result.threats.isEmpty() || warning == null) {
            return;
        }
        ThreatType threatType = result.threats.contains(UrlSafetyApi.SOCIAL_ENGINEERING) ? ThreatType.SOCIAL_ENGINEERING : ThreatType.HARMFUL_APP;
        warning.showWarning(originalUrl, url, threatType, null);
    }
}
