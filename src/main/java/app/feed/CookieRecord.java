package app.feed;

import java.util.Date;

/** A cookie read from the WebView's cookie database (times in microseconds since 1601, as it stores them). */
public final class CookieRecord {
    private static final long EPOCH_DELTA_MS = 11644473600000L;
    public final long creationUtc;
    public final String hostKey;
    public final String name;
    public final String value;
    public final String path;
    /** null for a session cookie (no expiry). */
    public final Date expires;
    public final boolean secure;
    public final boolean httpOnly;

    public CookieRecord(long creationUtc, String hostKey, String name, String value, String path, long expiresUtc,
            boolean secure, boolean httpOnly) {
        this.creationUtc = creationUtc;
        this.hostKey = hostKey;
        this.name = name;
        this.value = value;
        this.path = path;
        this.expires = expiresUtc == 0 ? null : new Date(expiresUtc / 1000 - EPOCH_DELTA_MS);
        this.secure = secure;
        this.httpOnly = httpOnly;
    }
}
